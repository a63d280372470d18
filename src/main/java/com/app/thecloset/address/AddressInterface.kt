/*
 * Callbacks raised by the address list, each given the row position and the Addresses entry it
 * acts on.
 */
package com.app.thecloset.address

import com.app.thecloset.address.model.Addresses

interface AddressInterface {
    fun onSelect(post:Int, model: Addresses)
    fun onDelete(post:Int, model: Addresses)
    fun onEdit(post:Int, model: Addresses)
    fun setupDefault(post: Int, model: Addresses)
}

/*
 * Single callback for picking a Governorates entry, passed with its row position.
 */
package com.app.thecloset.address

import com.app.thecloset.address.model.Governorates

interface GovInterface {
    fun onSelect(post:Int, model: Governorates)
}

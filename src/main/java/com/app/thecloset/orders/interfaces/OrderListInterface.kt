/*
 * Callback that hands back a clicked Orders model with an Int post value.
 */
package com.app.thecloset.orders.interfaces

import com.app.thecloset.orders.model.Orders

interface OrderListInterface {

    fun onClick(post: Int, model: Orders)

}

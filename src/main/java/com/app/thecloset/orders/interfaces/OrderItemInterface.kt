/*
 * Callback contract for a click on one order item, taking no arguments.
 */
package com.app.thecloset.orders.interfaces

interface OrderItemInterface {
    fun onClick()
}

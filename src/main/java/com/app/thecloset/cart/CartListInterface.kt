/*
 * Callbacks for cart list actions; each method gets a row position and its CartItems, so the
 * implementer can act on that row.
 */
package com.app.thecloset.cart

import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.cart.model.ConfigOptionsModel

interface CartListInterface {
    fun onClick(post: Int, model: CartItems)
    fun onDelete(post: Int, model: CartItems)
    fun onUpdate(post: Int, model: CartItems, type: String)
    /**
     * Also passes the chosen attribute id, option id and a list of configurable options.
     */
    fun onSizeUpdate(
        post: Int,
        model: CartItems,
        type: String,
        attributeId: Int,
        optionId: String,
        offlineConfigData: ArrayList<ConfigOptionsModel>
    )

    fun moveToWish(post: Int, model: CartItems)
}

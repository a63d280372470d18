/*
 * Serializable response wrapping checkout data with a message and status number.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

data class ItemStockModel(
    val data: ItemStockData,
    val message: String,
    val status: Int,
):Serializable

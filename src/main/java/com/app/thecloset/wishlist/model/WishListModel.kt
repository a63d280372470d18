/*
 * Wraps a status code, a message and the wishlist entries.
 */
package com.app.thecloset.wishlist.model

import java.io.Serializable

data class WishListModel(
    val data: List<WishListItems>,
    val message: String,
    val status: Int
): Serializable

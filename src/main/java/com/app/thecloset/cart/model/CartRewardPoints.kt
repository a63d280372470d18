/*
 * Holds earned reward points both as a value and as display text.
 */
package com.app.thecloset.cart.model

import java.io.Serializable

data class CartRewardPoints(
    val earn_points: String,
    val earn_points_text: String,
):Serializable

/*
 * Holds reward-point figures mostly as text; only remaining_points is an Int.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

/**
 * Serializable, so instances can go through Java object serialization.
 */
data class RewardPoints(
	val earn_points: String,
	val earn_points_text: String,
	val remaining_points: Int,
	val reward_balance: String,
	val total_points_worth: String,
	val usable_points: String,
	val usable_points_worth: String,
) : Serializable

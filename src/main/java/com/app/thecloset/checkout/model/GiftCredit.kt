/*
 * Holds gift credit balances and the usable amount, all as strings.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

data class GiftCredit(
    val gift_credit_balance: String,
    val gift_credit_total_balance: String,
    val usable_gift_credit: String
): Serializable

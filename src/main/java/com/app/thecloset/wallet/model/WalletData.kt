/*
 * Groups string balances, gift cards and the wallet and points transaction lists into one value.
 */
package com.app.thecloset.wallet.model

data class WalletData(
    val balance: String,
    val reward_balance: String,
    val giftCardLists: List<Any>,
    val transactions: ArrayList<WalletTransaction>? = ArrayList(),
    val points_transactions: List<PointsTransaction>
)

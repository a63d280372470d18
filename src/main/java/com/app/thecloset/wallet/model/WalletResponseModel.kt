/*
 * Wraps wallet data together with a message and an integer status.
 */
package com.app.thecloset.wallet.model

data class WalletResponseModel(
    val data: WalletData,
    val message: String,
    val status: Int
)

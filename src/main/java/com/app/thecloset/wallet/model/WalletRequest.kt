/*
 * Names the customer for a wallet call; the voucher is optional and defaults to null.
 */
package com.app.thecloset.wallet.model

data class WalletRequest(
    val customer_id: String,
    val voucher: String? = null
)

/*
 * Carries a wallet credit amount and a quote id, both as strings.
 */
package com.app.thecloset.checkout.model

data class ApplyWalletRequest(
    val credit: String,
    val quote_id: String
)

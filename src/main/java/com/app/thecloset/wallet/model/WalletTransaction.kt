/*
 * Describes one wallet transaction, keeping both raw and formatted forms of its amount and
 * creation time as strings.
 */
package com.app.thecloset.wallet.model

data class WalletTransaction(
    val action: String,
    val action_detail: String,
    val action_label: String,
    val amount: String,
    val amount_formatted: String,
    val balance: String,
    val created_at: String,
    val created_at_formatted: String,
    val credit_id: String,
    val customer_id: String,
    val extra_content: String,
    val transaction_id: String,
    val website_id: Any
)

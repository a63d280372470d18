/*
 * Pairs a points value with a quote_id, both as strings.
 */
package com.app.thecloset.checkout.model

data class UsePointsRequest(
    val points: String,
    val quote_id: String,
)

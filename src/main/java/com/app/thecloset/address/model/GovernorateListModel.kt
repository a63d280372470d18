/*
 * Wraps a list of Governorates with a message and integer status.
 */
package com.app.thecloset.address.model

import java.io.Serializable

data class GovernorateListModel(
    val `data`: List<Governorates>,
    val message: String,
    val status: Int
) : Serializable

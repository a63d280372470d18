/*
 * Pairs a status with its date, and Parcelize generates the Parcelable implementation.
 */
package com.app.thecloset.orders.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusHistory(
    val status: String,
    val status_date: String
) : Serializable, Parcelable

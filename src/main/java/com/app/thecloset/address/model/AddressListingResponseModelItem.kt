/*
 * Holds a nullable status and message plus an Addresses list that defaults to empty, so the
 * constructor needs no arguments.
 */
package com.app.thecloset.address.model

import java.io.Serializable
import java.util.ArrayList

data class AddressListingResponseModelItem(
    val status: Int?= null,
    val message: String?= null,
    val data:ArrayList<Addresses>   = arrayListOf()
):Serializable

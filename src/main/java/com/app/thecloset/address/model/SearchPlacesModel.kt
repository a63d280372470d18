/*
 * Holds one place or address record as mutable fields, nearly all strings that default to empty,
 * so a blank instance can be built and then filled field by field; being Serializable, it can go
 * through Java object serialization.
 */
package com.app.thecloset.address.model

import java.io.Serializable

/**
 * Latitude and longitude are kept as text, so callers must parse them; only `package` is numeric,
 * defaults to zero, and needs backticks because package is a Kotlin keyword.
 */
data class SearchPlacesModel(
    var id: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var image: String = "",
    var status: String = "",
    var value: String = "",
    var price: String = "",
    var url:String="",
    var link:String="",
    var type:String="",
    var placeID:String="",
    var name:String="",
    var from:String="",
    var phone:String="",
    var location:String="",
    var logo:String="",
    var block_no:String="",
    var description:String="",
    var show:String="",
    var facebook:String="",
    var instagram:String="",
    var `package`:Int=0,



    var street: String="",
    var apartment: String="",
    var unit: String="",
    var floor: String="",
    var area: String="",
    var governorate: String="",
    var set: String="",
    var note: String="",
    var building: String="",
    var email: String="",
    var address: String="",
    var country: String="",
    var postalcode: String="",
    var countryCode: String="",
    var city: String="",
    var govId: String="",
    var areaId: String="",
    var blockId: String="",
    var countryId: String="",
    var phone_Code: String=""

    ):Serializable

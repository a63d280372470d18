package com.app.thecloset.address.model

import java.io.Serializable

/**
 * One saved address of the customer, as customer/address returns it. Every field may be missing
 * from the response, so all are nullable. is_default_shipping is "1" for the default address.
 */
data class Addresses(
    val address_id: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val telephone: String? = null,
    val phone_code: String? = null,
    val street: String? = null,
    val city: String? = null,
    val block: String? = null,
    val region: String? = null,
    val region_id: String? = null,
    val country_id: String? = null,
    val country: String? = null,
    val building_number: String? = null,
    val floor_number: String? = null,
    val apartment_number: String? = null,
    val jeddah: String? = null,
    val notes: String? = null,
    val is_default_shipping: String? = null
) : Serializable

/*
 * Groups the name, phone, location and building fields of one address request into a single
 * immutable value, with two integer default flags.
 */
package com.app.thecloset.address.model

/**
 * Every property except address_id must be supplied when constructing; address_id defaults to
 * null, so callers may leave it out.
 */
data class AddAddressRequest(
    val address_line_1: String,
    val address_line_2: String,
    val address_type: String,
    val apartment_number: String,
    val block: String,
    val building_number: String,
    val city: String,
    val country_id: String,
    val customer_id: String,
    val firstname: String,
    val floor_number: String,
    val is_default_billing: Int,
    val is_default_shipping: Int,
    val lastname: String,
    val notes: String,
    val phone_code: String,
    val postcode: String,
    val prefix: String,
    val region: String,
    val region_id: String,
    val street: String,
    val telephone: String,
    val address_id: String? = null,
    val jeddah: String
)

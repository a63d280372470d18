/*
 * Holds a shipping address as a flat record of thirty-two fields. Each field is a non-null String,
 * so identifiers, flags and dates are also kept as text.
 */
package com.app.thecloset.orders.model

/**
 * As a data class, its equality, hashCode, copy and toString cover every field. It implements
 * neither Serializable nor Parcelable, so it cannot go into a Bundle as it stands.
 */
data class ShippingAddress(
    val address_type: String,
    val apartment_number: String,
    val block: String,
    val building_number: String,
    val city: String,
    val company: String,
    val country_id: String,
    val customer_address_id: String,
    val customer_id: String,
    val email: String,
    val entity_id: String,
    val fax: String,
    val firstname: String,
    val floor_number: String,
    val lastname: String,
    val middlename: String,
    val notes: String,
    val parent_id: String,
    val phone_code: String,
    val postcode: String,
    val prefix: String,
    val quote_address_id: String,
    val region: String,
    val region_id: String,
    val street: String,
    val suffix: String,
    val telephone: String,
    val vat_id: String,
    val vat_is_valid: String,
    val vat_request_date: String,
    val vat_request_id: String,
    val vat_request_success: String
)

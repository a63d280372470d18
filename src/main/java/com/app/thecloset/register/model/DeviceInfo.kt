/*
 * Holds device and app details as plain strings for registration.
 */
package com.app.thecloset.register.model

data class DeviceInfo(
    val app_version: String,
    val device_model: String,
    val device_token: String,
    val device_type: String,
    val os_version: String
)

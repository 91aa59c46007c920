/*
 * Mirrors Address field for field, but without an id.
 */
package com.elvarix.mobileandroid.domain.address.model

import com.elvarix.mobileandroid.domain.clinic.model.Location

data class NewAddress(
    val name: String,
    val address: String,
    val notes: String,
    val default: Boolean,
    val type: AddressType,
    val location: Location
)

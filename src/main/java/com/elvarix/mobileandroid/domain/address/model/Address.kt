/*
 * Holds a saved address with its id, default flag, kind and map location.
 */
package com.elvarix.mobileandroid.domain.address.model

import com.elvarix.mobileandroid.domain.clinic.model.Location

data class Address(
    val id: String,
    val name: String,
    val address: String,
    val notes: String,
    val default: Boolean,
    val type: AddressType,
    val location: Location
)

/*
 * Holds the address form's field values; every field has a default, so an empty form needs no
 * arguments.
 */
package com.elvarix.mobileandroid.ui.address

import com.elvarix.mobileandroid.domain.clinic.model.Location

data class AddressFormValues(
    val icon: AddressIconState = AddressIconState.HOME,
    val name: String? = null,
    val address: String? = null,
    val notes: String? = null,
    val default: Boolean = false,
    val location: Location? = null,
) {
}

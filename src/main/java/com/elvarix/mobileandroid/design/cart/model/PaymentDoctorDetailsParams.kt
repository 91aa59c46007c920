/*
 * Immutable grouping of a name, a type and string-pair rows for display.
 */
package com.elvarix.mobileandroid.design.cart.model

data class PaymentDoctorDetailsParams(
    val name: String,
    val type: String,
    val items: List<Pair<String, String>>
)

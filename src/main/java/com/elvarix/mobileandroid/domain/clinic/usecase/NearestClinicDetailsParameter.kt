/*
 * Holds the lookup for one clinic's details; the coordinates may be null.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase

import java.util.Locale

data class NearestClinicDetailsParameter(
    val id: String,
    val locale: Locale,
    val longitude: Double?,
    val latitude: Double?,
)

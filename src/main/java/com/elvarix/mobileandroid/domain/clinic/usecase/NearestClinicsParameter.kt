/*
 * Query input: keyword is required; coordinates and radius default to null.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase

data class NearestClinicsParameter (
    val longitude: Double? = null,
    val latitude: Double? = null,
    val keyword: String,
    val radius: Int? = null
)

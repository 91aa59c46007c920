/*
 * Holds one page of NearestClinic results with paging counts; the defaults describe an empty page.
 */
package com.elvarix.mobileandroid.domain.clinic.model

data class NearestClinics(
    val totalItems: Int = 0,
    val totalPages: Int = 0,
    val currentPage: Int = 0,
    val clinics: List<NearestClinic> = emptyList()
)

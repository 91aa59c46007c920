/*
 * Pairs a clinic list with a separately kept totalItems count.
 */
package com.elvarix.mobileandroid.domain.clinic.model

class Clinics(
    val totalItems: Int,
    val clinics: List<Clinic>
)

/*
 * Domain model of a doctor's profile; only id and registrationVerified are non-null, and even the
 * services list may be null.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.model

data class DoctorProfile(
    val id: String,
    val title: String?,
    val name: String?,
    val type: String?,
    val education: String?,
    val imageUrl: String?,
    val registrationVerified: Boolean,
    val specialization: String?,
    val services: List<String>?,
    val about: String?
)

package com.elvarix.mobileandroid.domain.medicalexpert.model

/** A doctor specialization, offered when choosing the referring doctor. */
data class DoctorSpecialty(
    val id: String,
    val name: String
)

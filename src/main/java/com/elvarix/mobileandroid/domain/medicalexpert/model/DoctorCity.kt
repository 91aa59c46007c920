package com.elvarix.mobileandroid.domain.medicalexpert.model

/** A city doctors practise in, offered when choosing the referring doctor. */
data class DoctorCity(
    val id: String,
    val name: String
)

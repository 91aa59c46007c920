/*
 * Domain model of a health coach's profile; only id and verified are required, and the skill and
 * services lists may be null.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.model

data class HealthCoachProfile(
    val id: String,
    val name: String?,
    val title: String?,
    val verified: Boolean,
    val imageUrl: String?,
    val skill: List<String>?,
    val services: List<String>?,
    val about: String?
)

/*
 * Holds a patient's email and whether notifications are enabled.
 */
package com.elvarix.mobileandroid.domain.preference.model

data class PatientPreference(
    val email: String,
    val notificationsEnabled: Boolean
)

package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Aktuelle Patienten-Einstellungen
 */
data class PatientPreference(
    @SerializedName("notificationsEnabled")
    val notificationsEnabled: Boolean
)

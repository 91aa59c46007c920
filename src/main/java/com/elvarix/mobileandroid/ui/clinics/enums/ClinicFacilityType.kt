/*
 * Maps a facility-type label to one of three types, each with a string resource for display; the
 * label is matched as English text or as a local-language id.
 */
package com.elvarix.mobileandroid.ui.clinics.enums

import com.elvarix.mobileandroid.R

import java.util.Locale

enum class ClinicFacilityType(val id: String, val eng: String, val displayText:Int) {
    Lab("Lab", "Lab", R.string.facility_name_lab),
    NonLab("Non Lab", "Non Lab", R.string.facility_name_non_lab),
    Doctor("Dokter", "Doctor", R.string.facility_name_doctor);

    companion object {
        fun findByName(value: String, locale: Locale): ClinicFacilityType? {
            // Only a locale equal to Locale.ENGLISH matches on eng, so a locale such as en-US
            // compares against id instead; a value matching nothing returns null.
            return values().find { if (locale == Locale.ENGLISH) it.eng == value else it.id == value }
        }
    }
}

/*
 * Declares how patient preferences are saved and how the terms-and-conditions update is applied
 * for a given email and patient id.
 */
package com.elvarix.mobileandroid.domain.preference

import com.elvarix.mobileandroid.domain.preference.model.PatientPreference

interface PreferenceRepository {

    fun savePatientPreference(
        preference: PatientPreference
    )

    suspend fun updateTermsAndConditions(email: String, patientId: String)
}

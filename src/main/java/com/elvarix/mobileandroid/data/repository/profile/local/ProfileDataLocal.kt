package com.elvarix.mobileandroid.data.repository.profile.local

import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileResponse
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.google.gson.Gson

/**
 * The signed-in patient's id and profile, and the email of a registration in progress, kept in
 * the common preferences so every data source reads the same values.
 */
class ProfileDataLocal(private val sharedPreferences: CommonSharedPreferences) {

    private val gson = Gson()

    fun savePatientId(patientId: String) {
        sharedPreferences.setString(PATIENT_ID, patientId)
    }

    /** "" when no patient id is stored. */
    fun getPatientId(): String = sharedPreferences.getString(PATIENT_ID)

    fun clearPatientId() {
        sharedPreferences.remove(PATIENT_ID)
    }

    fun savePatientData(patientProfile: PatientProfileResponse) {
        sharedPreferences.setString(PATIENT_DATA, gson.toJson(patientProfile))
    }

    /** null when none is stored. */
    fun getPatientData(): PatientProfileResponse? {
        val json = sharedPreferences.getString(PATIENT_DATA)
        if (json.isEmpty()) return null
        return gson.fromJson(json, PatientProfileResponse::class.java)
    }

    fun clearPatientData() {
        sharedPreferences.remove(PATIENT_DATA)
    }

    fun setRegisterAttemptEmail(email: String) {
        sharedPreferences.setString(REGISTER_ATTEMPT_EMAIL, email)
    }

    fun getRegisterAttemptEmail(): String = sharedPreferences.getString(REGISTER_ATTEMPT_EMAIL)

    private companion object {
        const val PATIENT_ID = "patient_id"
        const val PATIENT_DATA = "patient_data"
        const val REGISTER_ATTEMPT_EMAIL = "register_attempt_email"
    }
}

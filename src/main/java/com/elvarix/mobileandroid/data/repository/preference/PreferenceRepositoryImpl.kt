/*
 * Keeps a notification-enabled flag for each email in local shared preferences and later sends it
 * to the backend. savePatientPreference writes the flag under a key made of a fixed prefix plus
 * the email. updateTermsAndConditions reads that flag, posts it together with the patient id, and
 * then deletes the key. If nothing was saved for the email, false is sent.
 */
package com.elvarix.mobileandroid.data.repository.preference

import com.elvarix.mobileandroid.data.repository.preference.model.PatientPreferenceRequestBody
import com.elvarix.mobileandroid.data.repository.preference.remote.PreferenceService
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.preference.PreferenceRepository
import com.elvarix.mobileandroid.domain.preference.model.PatientPreference
import javax.inject.Inject

class PreferenceRepositoryImpl @Inject constructor(
    private val termsAndConditionsService: PreferenceService,
    private val commonSharedPreferences: CommonSharedPreferences
): PreferenceRepository {
    companion object {
        /**
         * Every key is this prefix plus an email, so each email has its own flag. The save and
         * update methods must build the key the same way.
         */
        private const val PREFERENCE_NOTIFICATION_ENABLED = "notification_enabled_"
    }

    override suspend fun updateTermsAndConditions(email: String, patientId: String) {
        // An email with no saved flag reads as false, so the backend receives notificationsEnabled
        // = false.
        val oldPreference = commonSharedPreferences.getBool(PREFERENCE_NOTIFICATION_ENABLED + email, false)
        // The value read just above is what gets sent. The local flag is removed only after the
        // request succeeds, so a failed request keeps it for the next try.
        termsAndConditionsService.updateTermsAndConditions(
            email = email,
            preferenceRequest = PatientPreferenceRequestBody(
                patientId = patientId,
                notificationsEnabled = oldPreference
            )
        )
        // The key is cleared with the same prefix-plus-email key, so a second call without a new
        // save sends false.
        commonSharedPreferences.remove(PREFERENCE_NOTIFICATION_ENABLED + email)
    }

    override fun savePatientPreference(preference: PatientPreference) {
        // Overwrites any earlier flag for the same email. The value stays local until
        // updateTermsAndConditions sends and clears it.
        commonSharedPreferences.setBool(PREFERENCE_NOTIFICATION_ENABLED + preference.email, preference.notificationsEnabled)
    }
}

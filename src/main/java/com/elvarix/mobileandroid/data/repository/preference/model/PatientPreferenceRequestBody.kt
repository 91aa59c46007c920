/*
 * Gson body holding the patient id and notification choice that is posted when preferences are
 * updated.
 */
package com.elvarix.mobileandroid.data.repository.preference.model

import com.google.gson.annotations.SerializedName

data class PatientPreferenceRequestBody(

	@SerializedName("patientId")
	val patientId: String,

	@SerializedName("notificationsEnabled")
	val notificationsEnabled: Boolean
)

package com.elvarix.mobileandroid.data.repository.preference.model

import com.google.gson.annotations.SerializedName

/**
 * The stored preference the server sends back; the caller does not read it.
 */
data class PreferenceResponse(
	@SerializedName("patientId")
	val patientId: String? = null,
	@SerializedName("notificationsEnabled")
	val notificationsEnabled: Boolean? = null
)

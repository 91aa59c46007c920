/*
 * Holds a status category and its value, which Gson maps from snake_case JSON keys.
 */
package com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult

import com.google.gson.annotations.SerializedName

data class SpecialStatusResponse(
    @SerializedName("status_category") val statusCategory: String?,
    @SerializedName("status_value") val statusValue: String?
)

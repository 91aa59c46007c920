/*
 * Gson model of one diagnosis entry.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so JSON keys left out keep them, while an explicit JSON null still
 * sets null.
 */
data class DiagnosticsResponse(
    @SerializedName("id") var id: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("category") var category: String? = "",
    @SerializedName("categoryDefault") var categoryDefault: Boolean? = false
)

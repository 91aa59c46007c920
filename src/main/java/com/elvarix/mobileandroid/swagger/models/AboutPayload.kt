/*
 * Gson model for an about section: a summary, health outcome strings, and included items as
 * AboutIncludedPayload entries.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class AboutPayload(
    @SerializedName("summary") val summary: String,
    @SerializedName("healthOutcomes") val healthOutcomes: List<String>,
    @SerializedName("included") val included: List<AboutIncludedPayload>,
)

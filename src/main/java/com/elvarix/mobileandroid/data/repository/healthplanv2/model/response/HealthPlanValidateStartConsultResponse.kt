/*
 * Gson-read result of the start-consultation check; a missing JSON key leaves its field null.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanValidateStartConsultResponse(
    @SerializedName("consul_enabled") val consulEnabled: Boolean?,
    @SerializedName("message") val message: String?,
)

package com.elvarix.mobileandroid.data.repository.healthplanv2.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for validating the start of a health plan consultation.
 */
data class HealthPlanValidateStartConsultBody(
    @SerializedName("consultation_id")
    val consultationId: String
)

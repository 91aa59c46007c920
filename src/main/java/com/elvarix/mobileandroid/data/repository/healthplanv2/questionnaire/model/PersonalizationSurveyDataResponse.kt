/*
 * Gson response model for personalization survey answers. Body measurements come as value-unit
 * pairs, and lifestyle answers come as strings or flags. Three lists of DiagnosticsResponse
 * entries hold the personal, family and cancer diagnoses.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName

/**
 * height, weight and idealWeight have no defaults, so code that builds this directly must pass
 * them. The other fields may be left out.
 */
class PersonalizationSurveyDataResponse(
    @SerializedName("height") val height: ValueUnitResponse?,
    @SerializedName("weight") val weight: ValueUnitResponse?,
    @SerializedName("idealWeight") val idealWeight: ValueUnitResponse?,
    @SerializedName("smokingStatus") val smokingStatus: String? = "",
    @SerializedName("familyPlanStatus") val familyPlanStatus: String? = "",
    @SerializedName("sexuallyActive") val sexuallyActive: Boolean? = false,
    @SerializedName("sexuallyActiveStatus") val sexuallyActiveStatus: String? = "",
    @SerializedName("mostlyIndoor") val mostlyIndoor: Boolean? = false,
    @SerializedName("personalDiagnostics") val personalDiagnostics: List<DiagnosticsResponse> = listOf(),
    @SerializedName("familyDiagnostics") val familyDiagnostics: List<DiagnosticsResponse> = listOf(),
    @SerializedName("cancerDiagnostics") val cancerDiagnostics: List<DiagnosticsResponse> = listOf()
)

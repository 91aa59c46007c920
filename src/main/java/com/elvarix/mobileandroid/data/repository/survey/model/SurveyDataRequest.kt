/*
 * Describes the survey-answers body as Gson serializes it, with each property written under the
 * key given in its SerializedName. Measurements nest as BMIDataRequest objects that carry a value
 * and a unit, and the three diagnosis groups are lists of DiagnosticsItemResponse; every property
 * may be null.
 */
package com.elvarix.mobileandroid.data.repository.survey.model

import com.google.gson.annotations.SerializedName

class SurveyDataRequest(
    @SerializedName("height") val height: BMIDataRequest?,
    @SerializedName("weight") val weight: BMIDataRequest?,
    @SerializedName("idealWeight") val idealWeight: BMIDataRequest?,
    @SerializedName("healthStatus") val healthStatus: String?,
    @SerializedName("smokingStatus") val smokingStatus: String?,
    @SerializedName("personalDiagnostics") val personalDiagnostics: List<DiagnosticsItemResponse>?,
    @SerializedName("familyDiagnostics") val familyDiagnostics: List<DiagnosticsItemResponse>?,
    @SerializedName("cancerDiagnostics") val cancerDiagnostics: List<DiagnosticsItemResponse>?,
    @SerializedName("familyPlanStatus") val familyPlanStatus: String?,
    @SerializedName("sexuallyActiveStatus") val sexuallyActiveStatus: String?,
    @SerializedName("mostlyIndoor") val mostlyIndoor: Boolean?,
)

/**
 * These are the unit labels attached to BMIDataRequest: centimetres for height, and kilograms for
 * weight and ideal weight.
 */
const val UNIT_CM = "CM"
const val UNIT_KG = "KG"

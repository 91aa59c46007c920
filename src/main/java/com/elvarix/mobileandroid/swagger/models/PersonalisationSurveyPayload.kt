/*
 * Gson payload for a personalisation health survey. Height, weight and smoking status are required
 * constructor arguments, while the other answers and the three diagnostic lists are optional and
 * default to null. Each nested enum ties every constant to an identical JSON string through
 * @SerializedName.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson creates instances without this constructor. A missing
 * height, weight or smokingStatus can therefore still arrive as null despite the non-null types.
 */
data class PersonalisationSurveyPayload(

    @SerializedName("height")
    val height: SurveyHeightPayload,

    @SerializedName("weight")
    val weight: SurveyWeightPayload,

    @SerializedName("smokingStatus")
    val smokingStatus: SmokingStatus,

    @SerializedName("idealWeight")
    val idealWeight: SurveyWeightPayload? = null,

    @SerializedName("healthStatus")
    val healthStatus: HealthStatus? = null,

    @SerializedName("familyPlanStatus")
    val familyPlanStatus: FamilyPlanStatus? = null,

    @SerializedName("sexuallyActive")
    val sexuallyActive: Boolean? = null,

    @SerializedName("mostlyIndoor")
    val mostlyIndoor: Boolean? = null,

    @SerializedName("personalDiagnostics")
    val personalDiagnostics: List<DiagnosticPayload>? = null,

    @SerializedName("familyDiagnostics")
    val familyDiagnostics: List<DiagnosticPayload>? = null,

    @SerializedName("cancerDiagnostics")
    val cancerDiagnostics: List<DiagnosticPayload>? = null
) {

    enum class FamilyPlanStatus(val value: String) {
        @SerializedName("planningToGetMarried")
        planningToGetMarried("planningToGetMarried"),

        @SerializedName("married")
        married("married"),

        /**
         * The string noneOfAbove also appears in HealthStatus, and the declared field type decides
         * which enum it decodes into.
         */
        @SerializedName("noneOfAbove")
        noneOfAbove("noneOfAbove");
    }

    enum class HealthStatus(val value: String) {
        @SerializedName("planningToHaveChild")
        planningToHaveChild("planningToHaveChild"),

        @SerializedName("pregnant")
        pregnant("pregnant"),

        @SerializedName("mother")
        mother("mother"),

        @SerializedName("noneOfAbove")
        noneOfAbove("noneOfAbove");
    }

    enum class SmokingStatus(val value: String) {
        @SerializedName("currentSmoker")
        currentSmoker("currentSmoker"),

        @SerializedName("pastNotNow")
        pastNotNow("pastNotNow"),

        @SerializedName("never")
        never("never");
    }

}

/*
 * Holds one survey result as Gson reads it from JSON: plain fields, two nested enums for the
 * category code and risk level, and lists of description pairs, recommended tests and insights.
 * Every property is nullable with a null default, so any field absent from the JSON stays null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyResultPayload(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("code")
    val code: Code? = null,
    @SerializedName("risk")
    val risk: Risk? = null,
    @SerializedName("riskTitle")
    val riskTitle: String? = null,
    @SerializedName("probable")
    val probable: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("descriptionValues")
    val descriptionValues: List<SurveyResultDescriptionValues>? = null,
    @SerializedName("recommendedTests")
    val recommendedTests: List<RecommendedTest>? = null,
    @SerializedName("insights")
    val insights: List<SurveyInsightPayload>? = null,
) {

    /**
     * 
     * Values: heart,diabetes,hypertension,kidney,liver,dietary,exercise,stress,sleep
     */
    enum class Code(val value: String) {
        /**
         * These are the same strings as SurveyTemplateBasicInfoPayload.Code, but it is a separate
         * type. Converting between the two means matching on value, which repeats the JSON string.
         */
        @SerializedName("heart") heart("heart"),
        @SerializedName("diabetes") diabetes("diabetes"),
        @SerializedName("hypertension") hypertension("hypertension"),
        @SerializedName("kidney") kidney("kidney"),
        @SerializedName("liver") liver("liver"),
        @SerializedName("dietary") dietary("dietary"),
        @SerializedName("exercise") exercise("exercise"),
        @SerializedName("stress") stress("stress"),
        @SerializedName("sleep") sleep("sleep"),
    }
    /**
     * 
     * Values: LOW,MODERATE,HIGH,VERY_HIGH,BELOW_AVERAGE,AVERAGE,ABOVE_AVERAGE,POOR,GOOD,EXCELLENT
     */
    enum class Risk(val value: String) {
        @SerializedName("LOW") lOW("LOW"),
        @SerializedName("MODERATE") mODERATE("MODERATE"),
        @SerializedName("HIGH") hIGH("HIGH"),
        @SerializedName("VERY_HIGH") vERYHIGH("VERY_HIGH"),
        @SerializedName("BELOW_AVERAGE") bELOWAVERAGE("BELOW_AVERAGE"),
        @SerializedName("AVERAGE") aVERAGE("AVERAGE"),
        @SerializedName("ABOVE_AVERAGE") aBOVEAVERAGE("ABOVE_AVERAGE"),
        @SerializedName("POOR") pOOR("POOR"),
        @SerializedName("GOOD") gOOD("GOOD"),
        @SerializedName("EXCELLENT") eXCELLENT("EXCELLENT"),
    }
}

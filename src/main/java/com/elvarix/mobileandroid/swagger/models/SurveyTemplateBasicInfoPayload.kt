/*
 * Holds the summary of one survey template as Gson reads it from JSON: a name, icon URLs, a nested
 * estimated-time object, tips, and two enums for the category code and template type. All
 * properties are nullable with null defaults, so fields missing from the JSON stay null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyTemplateBasicInfoPayload(
    @SerializedName("code")
    val code: Code? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("selectedIconUrl")
    val selectedIconUrl: String? = null,
    @SerializedName("assessmentIconUrl")
    val assessmentIconUrl: String? = null,
    @SerializedName("estimationTime")
    val estimationTime: SurveyEstimationTimePayload? = null,
    @SerializedName("tips")
    val tips: List<String>? = null,
) {

    /**
     * 
     * Values: heart,diabetes,hypertension,kidney,liver,dietary,exercise,stress,sleep
     */
    enum class Code(val value: String) {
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
     * Values: DISEASE_RISK,LIFE_STYLE
     */
    enum class Type(val value: String) {
        /**
         * JSON "DISEASE_RISK" maps to dISEASERISK and "LIFE_STYLE" maps to lIFESTYLE. The value
         * property keeps the wire string.
         */
        @SerializedName("DISEASE_RISK") dISEASERISK("DISEASE_RISK"),
        @SerializedName("LIFE_STYLE") lIFESTYLE("LIFE_STYLE"),
    }
}

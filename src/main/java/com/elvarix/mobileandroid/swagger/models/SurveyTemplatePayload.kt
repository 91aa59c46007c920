/*
 * Describes one survey template for JSON exchange through Gson: each property is bound to the key
 * named in its @SerializedName, and the nested enums turn fixed strings into constants. Every
 * property is nullable with a null default, so a key absent from the JSON leaves that property
 * null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyTemplatePayload (

    @SerializedName("code")
    val code: SurveyTemplatePayload.Code? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("type")
    val type: SurveyTemplatePayload.Type? = null,

    @SerializedName("iconUrl")
    val iconUrl: kotlin.String? = null,

    @SerializedName("selectedIconUrl")
    val selectedIconUrl: kotlin.String? = null,

    @SerializedName("assessmentIconUrl")
    val assessmentIconUrl: kotlin.String? = null,

    @SerializedName("estimationTime")
    val estimationTime: SurveyEstimationTimePayload? = null,

    @SerializedName("startPageNo")
    val startPageNo: kotlin.Int? = null,

    @SerializedName("surveyPages")
    val surveyPages: kotlin.collections.List<SurveyPagePayload>? = null

) {

    /**
     * Gson picks the constant by its annotation, not by the value property; a string outside this
     * list, such as "lung", reads as a null code.
     */
    enum class Code(val value: kotlin.String) {
        @SerializedName(value = "heart") heart("heart"),
        @SerializedName(value = "diabetes") diabetes("diabetes"),
        @SerializedName(value = "hypertension") hypertension("hypertension"),
        @SerializedName(value = "kidney") kidney("kidney"),
        @SerializedName(value = "liver") liver("liver"),
        @SerializedName(value = "dietary") dietary("dietary"),
        @SerializedName(value = "exercise") exercise("exercise"),
        @SerializedName(value = "stress") stress("stress"),
        @SerializedName(value = "sleep") sleep("sleep");
    }

    /**
     * The value property repeats the JSON text for code that needs the string itself.
     */
    enum class Type(val value: kotlin.String) {
        @SerializedName(value = "DISEASE_RISK") dISEASERISK("DISEASE_RISK"),
        @SerializedName(value = "LIFE_STYLE") lIFESTYLE("LIFE_STYLE");
    }

}

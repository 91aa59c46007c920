/*
 * Holds one survey page as Gson reads it from JSON, binding each property to the key named in its
 * @SerializedName. Nested objects map to SurveyPointsPayload and the other Survey*Payload classes.
 * The page type arrives as a string, and Gson turns it into the nested Type enum by matching each
 * constant's @SerializedName.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its property null, lists
 * included, and readers must null-check each one.
 */
data class SurveyPagePayload (
    @SerializedName("pageNo")
    val pageNo: kotlin.Int? = null,

    @SerializedName("type")
    val type: SurveyPagePayload.Type? = null,

    @SerializedName("header")
    val header: kotlin.String? = null,

    @SerializedName("title")
    val title: kotlin.String? = null,

    @SerializedName("imageUrl")
    val imageUrl: kotlin.String? = null,

    @SerializedName("highlight")
    val highlight: kotlin.String? = null,

    @SerializedName("mainDescriptions")
    val mainDescriptions: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("points")
    val points: SurveyPointsPayload? = null,

    @SerializedName("secondaryDescriptions")
    val secondaryDescriptions: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("bottomDescription")
    val bottomDescription: kotlin.String? = null,

    @SerializedName("options")
    val options: kotlin.collections.List<SurveyOptionPayload>? = null,

    @SerializedName("questions")
    val questions: kotlin.collections.List<SurveyQuestionPayload>? = null,

    @SerializedName("testItems")
    val testItems: kotlin.collections.List<SurveyTestItemPayload>? = null,

    @SerializedName("requiredTests")
    val requiredTests: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("pageAction")
    val pageAction: SurveyPageActionPayload? = null
) {

    /**
     * Values: lANDING,gENERALDISCLAIMER,dISEASEDISCLAIMER,cONSULTEXPERT,tESTDISCLAIMER,tESTREQUIREDDISCLAIMER,qUESTION,rECOMMENDATION
     */
    enum class Type(val value: kotlin.String){

        /**
         * Gson matches these annotation strings exactly, so "GENERAL_DISCLAIMER" yields
         * gENERALDISCLAIMER, while an unlisted or differently cased string such as "landing"
         * leaves type null.
         */
        @SerializedName(value = "LANDING")
        lANDING("LANDING"),

        @SerializedName(value = "GENERAL_DISCLAIMER")
        gENERALDISCLAIMER("GENERAL_DISCLAIMER"),

        @SerializedName(value = "DISEASE_DISCLAIMER")
        dISEASEDISCLAIMER("DISEASE_DISCLAIMER"),

        @SerializedName(value = "CONSULT_EXPERT")
        cONSULTEXPERT("CONSULT_EXPERT"),

        @SerializedName(value = "TEST_DISCLAIMER")
        tESTDISCLAIMER("TEST_DISCLAIMER"),

        @SerializedName(value = "TEST_REQUIRED_DISCLAIMER")
        tESTREQUIREDDISCLAIMER("TEST_REQUIRED_DISCLAIMER"),

        @SerializedName(value = "QUESTION")
        qUESTION("QUESTION"),

        /**
         * Each constant's value repeats its JSON string; for example, rECOMMENDATION.value is
         * "RECOMMENDATION".
         */
        @SerializedName(value = "RECOMMENDATION")
        rECOMMENDATION("RECOMMENDATION");

    }

}

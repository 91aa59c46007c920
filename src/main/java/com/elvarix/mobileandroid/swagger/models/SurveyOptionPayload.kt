/*
 * Describes one survey option as Gson reads it from JSON: a display kind, an action kind, text and
 * image fields, a single value or a list of values, and an estimated time. The two nested enums
 * turn the JSON strings into constants. Every field is nullable and defaults to null, so callers
 * must handle null for each key.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyOptionPayload (
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("action")
    val action: Action? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("descriptions")
    val descriptions: List<String>? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("multipleValues")
    val multipleValues: List<String>? = null,
    @SerializedName("estimatedTime")
    val estimatedTime: String? = null
) {

    /**
     * Values: tEXTIMAGEOPTION,tEXTIMAGEPROGRESSOPTION,cUSTOMOPTION
     */
    enum class Type(val value: String) {
        /**
         * Gson matches the JSON string against each SerializedName name; a string that matches
         * none gives a null type instead of an error. The value property holds the same string for
         * use in code.
         */
        @SerializedName("TEXT_IMAGE_OPTION") tEXTIMAGEOPTION("TEXT_IMAGE_OPTION"),
        @SerializedName("TEXT_IMAGE_PROGRESS_OPTION") tEXTIMAGEPROGRESSOPTION("TEXT_IMAGE_PROGRESS_OPTION"),
        @SerializedName("CUSTOM_OPTION") cUSTOMOPTION("CUSTOM_OPTION"),
    }
    /**
     * Values: aNOTHERSURVEY,cONTINUESURVEY,mEDICALPACKAGE,pANEL,lABTEST,cHATWITHDOCTOR
     */
    enum class Action(val value: String) {
        /**
         * Maps the same way as Type, so an action string that matches none of these six reads as
         * null.
         */
        @SerializedName("ANOTHER_SURVEY") aNOTHERSURVEY("ANOTHER_SURVEY"),
        @SerializedName("CONTINUE_SURVEY") cONTINUESURVEY("CONTINUE_SURVEY"),
        @SerializedName("MEDICAL_PACKAGE") mEDICALPACKAGE("MEDICAL_PACKAGE"),
        @SerializedName("PANEL") pANEL("PANEL"),
        @SerializedName("LAB_TEST") lABTEST("LAB_TEST"),
        @SerializedName("CHAT_WITH_DOCTOR") cHATWITHDOCTOR("CHAT_WITH_DOCTOR"),
    }
}

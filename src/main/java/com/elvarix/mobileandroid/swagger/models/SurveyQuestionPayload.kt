/*
 * Describes one survey question as read by Gson: its type, code, texts, optional numeric unit,
 * answer options as SurveyQuestionAnswerPayload and default items. Nested Type and Unit enums map
 * the wire strings, and any absent key leaves its property null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyQuestionPayload(

    @field:SerializedName("type")
    val type: Type? = null,

    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("subTitle")
    val subTitle: String? = null,

    @field:SerializedName("unit")
    val unit: Unit? = null,

    @field:SerializedName("unitText")
    val unitText: String? = null,

    @field:SerializedName("answers")
    val answers: List<SurveyQuestionAnswerPayload>? = null,

    @field:SerializedName("defaultItems")
    val defaultItems: List<SurveyDefaultItemPayload>? = null
) {
    enum class Type(val value: String) {
        @SerializedName("INPUT") iNPUT("INPUT"),
        @SerializedName("SINGLE_SELECT") sINGLESELECT("SINGLE_SELECT"),
        @SerializedName("MULTIPLE_SELECT") mULTIPLESELECT("MULTIPLE_SELECT"),
        @SerializedName("DROPDOWN") dROPDOWN("DROPDOWN"),
        @SerializedName("TIME") tIME("TIME"),
        @SerializedName("FOOD_ENTRY") fOODENTRY("FOOD_ENTRY")
    }

    /**
     * Inside this class the name Unit means this enum, not kotlin.Unit, so code added here that
     * needs the Kotlin type must qualify it.
     */
    enum class Unit(val value: String) {
        @SerializedName("integer_number") integerNumber("integer_number"),
        @SerializedName("decimal_number") decimalNumber("decimal_number")
    }
}

/*
 * Describes one answer option of a survey question as read by Gson: its value, display text, image
 * URL, Boolean flags and an optional text placeholder. Any property may be null when its JSON key
 * is absent, so readers need their own fallback.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyQuestionAnswerPayload(

    @field:SerializedName("value")
    val value: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("subTitle")
    val subTitle: String? = null,

    @field:SerializedName("defaultValue")
    val defaultValue: Boolean? = null,

    @field:SerializedName("imageUrl")
    val imageUrl: String? = null,

    @field:SerializedName("clearOtherSelections")
    val clearOtherSelections: Boolean? = null,

    @field:SerializedName("enableTextInput")
    val enableTextInput: Boolean? = null,

    @field:SerializedName("textInputPlaceHolder")
    val textInputPlaceHolder: String? = null
)

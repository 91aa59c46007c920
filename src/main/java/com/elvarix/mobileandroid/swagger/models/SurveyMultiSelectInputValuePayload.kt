/*
 * Carries one chosen value and an optional explanation read by Gson; an absent key leaves that
 * field null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyMultiSelectInputValuePayload (
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("explanation")
    val explanation: String? = null
)

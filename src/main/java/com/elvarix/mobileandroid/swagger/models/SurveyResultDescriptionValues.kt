/*
 * Holds one key/value string pair read by Gson; a field missing from the JSON leaves its property
 * null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyResultDescriptionValues(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
)

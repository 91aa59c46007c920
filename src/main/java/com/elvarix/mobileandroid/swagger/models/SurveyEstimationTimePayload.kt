/*
 * How long a survey takes, as a number plus its unit string.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyEstimationTimePayload(
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("unit")
    val unit: String? = null
)

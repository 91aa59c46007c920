/*
 * Carries a titled list of text points; either field stays null if absent from the JSON.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyPointsPayload (
    @SerializedName("title")
    val title: kotlin.String? = null,

    @SerializedName("points")
    val points: kotlin.collections.List<kotlin.String>? = null

)

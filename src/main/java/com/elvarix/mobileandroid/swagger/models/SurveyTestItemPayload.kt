/*
 * Carries a test item's name, reference value and unit as strings; any key absent from the JSON
 * stays null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyTestItemPayload (

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("referenceValue")
    val referenceValue: kotlin.String? = null,

    @SerializedName("unit")
    val unit: kotlin.String? = null

)

/*
 * Pairs a weight value with its unit; both are non-null with no default, and KG is the only unit
 * constant.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyWeightPayload (

    @SerializedName("value")
    val value: kotlin.Double,

    @SerializedName("unit")
    val unit: SurveyWeightPayload.Unit

) {

    enum class Unit(val value: kotlin.String) {
        @SerializedName(value = "KG") kG("KG");
    }

}

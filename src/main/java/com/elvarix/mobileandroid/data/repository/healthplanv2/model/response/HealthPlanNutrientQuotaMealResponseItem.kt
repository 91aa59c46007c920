/*
 * Gson model of one meal in a day's quota, read from the JSON keys type_code, type_name and
 * nutrients.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanNutrientQuotaMealResponseItem(
    @SerializedName("type_code")
    val typeCode: String,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("nutrients")
    val nutrients: List<HealthPlanNutrientQuotaNutrientResponseItem>
)

/*
 * Gson model of one day's quota: day_no read as an Int, plus that day's meals.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanNutrientQuotaResponseItem(
    @SerializedName("day_no")
    val dayNo: Int,
    @SerializedName("meals")
    val meals: List<HealthPlanNutrientQuotaMealResponseItem>
)

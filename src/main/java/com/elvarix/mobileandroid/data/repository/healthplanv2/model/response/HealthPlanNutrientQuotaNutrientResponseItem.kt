/*
 * Gson model of one nutrient's quota, with total_quota and used_quota read as Float amounts under
 * their JSON keys.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanNutrientQuotaNutrientResponseItem(
    @SerializedName("nutrient_type")
    val nutrientType: String,
    @SerializedName("total_quota")
    val totalQuota: Float,
    @SerializedName("used_quota")
    val usedQuota: Float
)

/*
 * Gson model of the quota payload, holding the per-day list under the nutrient_quota key.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanNutrientQuotaResponse(
    @SerializedName("nutrient_quota")
    val nutrientQuota: List<HealthPlanNutrientQuotaResponseItem>
)

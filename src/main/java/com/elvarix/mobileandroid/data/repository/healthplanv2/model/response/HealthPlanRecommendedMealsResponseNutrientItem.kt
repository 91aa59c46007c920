/*
 * Gson model pairing a nutrient type with its amount, one entry in a food's nutrients list.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanRecommendedMealsResponseNutrientItem(
    @SerializedName("nutrient_type") val nutrientType: String,
    @SerializedName("amount") val amount: Double
)

/*
 * Gson model that pairs a nutrient type name with its amount from JSON.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.base

import com.google.gson.annotations.SerializedName

data class Nutrient(
    @SerializedName("nutrient_type")
    val nutrientType: String,
    @SerializedName("amount")
    val amount: Double
)

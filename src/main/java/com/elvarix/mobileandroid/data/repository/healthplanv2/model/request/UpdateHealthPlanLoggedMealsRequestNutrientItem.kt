/*
 * One nutrient amount inside a logged food entry, serialized under the nutrient_type and amount
 * keys.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.request

import com.google.gson.annotations.SerializedName

data class UpdateHealthPlanLoggedMealsRequestNutrientItem(
    @SerializedName("nutrient_type")
    val nutrientType: String,

    @SerializedName("amount")
    val amount: Double
)

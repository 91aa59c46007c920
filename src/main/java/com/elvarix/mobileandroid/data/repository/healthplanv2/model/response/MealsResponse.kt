/*
 * Gson-read food entry that MealTypeResponse uses for both its logged and recommended meal lists.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so code reading it must handle a missing food_id, quantity or calories.
 */
data class MealsResponse(
    @SerializedName("food_id") val foodId: String?,
    @SerializedName("food_name") val foodName: String?,
    @SerializedName("quantity") val quantity: Double?,
    @SerializedName("measurement") val measurement: String?,
    @SerializedName("serving_id") val servingId: String?,
    @SerializedName("calories") val calories: Double?,
)

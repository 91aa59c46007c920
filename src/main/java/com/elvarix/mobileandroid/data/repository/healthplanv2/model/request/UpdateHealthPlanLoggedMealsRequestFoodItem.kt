/*
 * One food entry of a logged-meal update; Gson writes it with the snake_case keys named by each
 * SerializedName.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null; nutrients may be an empty list, giving an empty JSON array.
 */
data class UpdateHealthPlanLoggedMealsRequestFoodItem(
    @SerializedName("reference_id")
    val referenceId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("serving_id")
    val servingId: String,

    @SerializedName("serving_quantity")
    val servingQuantity: Double,

    @SerializedName("serving_unit")
    val servingUnit: String,

    @SerializedName("nutrients")
    val nutrients: List<UpdateHealthPlanLoggedMealsRequestNutrientItem>,

    @SerializedName("data_source")
    val dataSource: String
)

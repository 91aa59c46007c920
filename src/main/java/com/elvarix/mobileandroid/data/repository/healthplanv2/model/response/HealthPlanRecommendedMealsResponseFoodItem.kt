/*
 * Gson model for one food inside a recommended meal: its reference, its serving as id, quantity
 * and unit, its nutrient list and its data source, each read from the snake_case JSON key named in
 * its annotation.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanRecommendedMealsResponseFoodItem(
    @SerializedName("reference_id") val referenceId: String,
    @SerializedName("name") val name: String,
    @SerializedName("serving_id") val servingId: String,
    @SerializedName("serving_quantity") val servingQuantity: Double,
    @SerializedName("serving_unit") val servingUnit: String,
    @SerializedName("nutrients") val nutrients: List<HealthPlanRecommendedMealsResponseNutrientItem>,
    @SerializedName("data_source") val dataSource: String
)

/*
 * Holds one food entry that Gson writes with snake_case JSON keys: the chosen serving, its
 * quantity and unit, and the nutrients.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.base.Nutrient

/**
 * Its fields match RecommendedFoodResponse except servingQuantity, which is a Double here and an
 * Int there.
 */
data class LogFoodRequest(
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
    val nutrients: List<Nutrient>,
    @SerializedName("data_source")
    val dataSource: String
)

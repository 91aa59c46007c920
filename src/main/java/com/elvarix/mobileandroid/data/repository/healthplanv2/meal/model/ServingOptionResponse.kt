/*
 * Holds one serving choice as Gson parses it from JSON: an id, a default quantity with its unit, a
 * flag marking the default choice, and that serving's nutrient amounts.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.base.Nutrient

data class ServingOptionResponse(
    @SerializedName("serving_id")
    val servingId: String,
    @SerializedName("default_serving_quantity")
    val defaultServingQuantity: Double,
    @SerializedName("serving_unit")
    val servingUnit: String,
    @SerializedName("is_default_serving")
    val isDefaultServing: Boolean,
    @SerializedName("nutrients")
    val nutrients: List<Nutrient>
)

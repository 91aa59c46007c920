/*
 * Groups recommended foods under one meal type with both its code and its name, where
 * LogHealthPlanMealRequest carries only the code.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model

import com.google.gson.annotations.SerializedName

data class RecommendedMealResponse(
    @SerializedName("type_code")
    val typeCode: String,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("foods")
    val foods: List<RecommendedFoodResponse>
)

/*
 * Groups food entries under one meal type code, matching the type_code and foods keys of
 * RecommendedMealResponse.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model

import com.google.gson.annotations.SerializedName

data class LogHealthPlanMealRequest(
    @SerializedName("type_code")
    val typeCode: String,
    @SerializedName("foods")
    val foods: List<LogFoodRequest>
)

/*
 * Gson model for one recommended meal, holding its type code and type name plus the foods listed
 * for that meal.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanRecommendedMealsResponseItem(
    @SerializedName("type_code") val typeCode: String,
    @SerializedName("type_name") val typeName: String,
    @SerializedName("foods") val foods: List<HealthPlanRecommendedMealsResponseFoodItem>
)

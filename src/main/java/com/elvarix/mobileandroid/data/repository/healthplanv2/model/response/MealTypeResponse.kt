/*
 * Gson-read nutrition data for one meal type: target and consumed amounts for each nutrient, plus
 * logged and recommended meal lists that share the MealsResponse shape.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each nutrient has a target_ and consume_ pair of nullable Doubles. The property logMealIcon
 * reads the key logged_meal_icon_url, so the JSON key is set by the SerializedName value and not
 * by the property name.
 */
data class MealTypeResponse(
    @SerializedName("meal_types_id") val mealTypesId: String?,
    @SerializedName("meal_types_icon_url") val mealTypesIconUrl: String?,
    @SerializedName("meal_types_name") val mealTypesName: String?,
    @SerializedName("logged_meal_icon_url") val logMealIcon: String?,
    @SerializedName("target_calories") val targetCalories: Double?,
    @SerializedName("consume_calories") val consumeCalories: Double?,
    @SerializedName("target_fats") val targetFats: Double?,
    @SerializedName("consume_fats") val consumeFats: Double?,
    @SerializedName("target_fibers") val targetFibers: Double?,
    @SerializedName("consume_fibers") val consumeFibers: Double?,
    @SerializedName("target_carbs") val targetCarbs: Double?,
    @SerializedName("consume_carbs") val consumeCarbs: Double?,
    @SerializedName("target_protein") val targetProtein: Double?,
    @SerializedName("consume_protein") val consumeProtein: Double?,
    @SerializedName("logged_meals") val loggedMeals: List<MealsResponse>?,
    @SerializedName("recommended_meals") val recommendedMeals: List<MealsResponse>?,
)

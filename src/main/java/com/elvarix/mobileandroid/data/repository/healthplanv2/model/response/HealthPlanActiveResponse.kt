/*
 * Gson-deserialized shape of the active health plan payload: the plan's date range, its day
 * number, five daily nutrient tallies and the meal types.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and the dates stay raw strings, so any absent key or odd date format
 * passes straight on to the code that reads this class.
 */
data class HealthPlanActiveResponse(
    @SerializedName("plan_active_date")
    val planActiveDate: String?,
    @SerializedName("plan_end_date")
    val planEndDate: String?,
    @SerializedName("day_no")
    val dayNo: Int?,
    @SerializedName("daily_calories")
    val dailyCalories: DailyConsumeResponse?,
    @SerializedName("daily_fats")
    val dailyFats: DailyConsumeResponse?,
    @SerializedName("daily_fibers")
    val dailyFibers: DailyConsumeResponse?,
    @SerializedName("daily_carbs")
    val dailyCarbs: DailyConsumeResponse?,
    @SerializedName("daily_protein")
    val dailyProtein: DailyConsumeResponse?,
    @SerializedName("meal_types")
    val mealTypes: List<MealTypeResponse>?,
)

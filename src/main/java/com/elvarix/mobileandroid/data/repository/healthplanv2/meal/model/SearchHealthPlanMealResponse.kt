/*
 * Wraps the foods that a search returns, each with its serving options.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model

import com.google.gson.annotations.SerializedName

class SearchHealthPlanMealResponse(
    @SerializedName("foods")
    val foods: List<MealResponse>
)

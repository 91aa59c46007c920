/*
 * Wraps the list of recommended meals that the server returns under the meals key.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model

import com.google.gson.annotations.SerializedName

class RecommendedHealthPlanMealResponse(
    @SerializedName("meals")
    val meals: List<RecommendedMealResponse>
)

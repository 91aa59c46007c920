/*
 * Gson model of the recommended-meals payload: one "meals" array of meal entries.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanRecommendedMealsResponse(
    @SerializedName("meals") val meals: List<HealthPlanRecommendedMealsResponseItem>
)

package com.elvarix.mobileandroid.data.repository.healthplanv2.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for updating health plan logged meals.
 */
data class UpdateHealthPlanLoggedMealsBody(
    @SerializedName("type_code")
    val typeCode: String,

    @SerializedName("foods")
    val foods: List<UpdateHealthPlanLoggedMealsRequestFoodItem>
)

/*
 * Gson model for the logged-meals update reply, carrying the food count after the update.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanLoggedMealsUpdateResponse(
    @SerializedName("no_of_foods_after_update") val noOfFoodsAfterUpdate: Int
)

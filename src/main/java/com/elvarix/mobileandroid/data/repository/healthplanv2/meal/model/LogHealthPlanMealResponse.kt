/*
 * Reads the food count that the server reports under no_of_foods_after_update.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model

import com.google.gson.annotations.SerializedName

class LogHealthPlanMealResponse(
    @SerializedName("no_of_foods_after_update")
    val noOfFoodsAfterUpdate: Int,
)

/*
 * Gson model that wraps a single food's details under the JSON key "food".
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.model

import com.google.gson.annotations.SerializedName

data class FoodDetailsPayload(
    @SerializedName("food")
    val food: FoodPayload
)

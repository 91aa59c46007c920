/*
 * Gson model for one food's full details; its servings field maps to a ServingPayload wrapper
 * rather than a bare list.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.model

import com.google.gson.annotations.SerializedName

data class FoodPayload(
    @SerializedName("food_id")
    val id: String,
    @SerializedName("food_name")
    val name: String,
    @SerializedName("food_type")
    val type: String,
    @SerializedName("servings")
    val servings: ServingPayload,
    @SerializedName("brand_name")
    val brandName: String?
)

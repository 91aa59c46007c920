/*
 * Gson model for one food in search results, giving identity, type, a free-text description and an
 * optional brand, with no serving data.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.model

import com.google.gson.annotations.SerializedName

data class FoodSummery(
    @SerializedName("food_id")
    val id: String,
    @SerializedName("food_name")
    val name: String,
    @SerializedName("food_type")
    val type: String,
    @SerializedName("food_description")
    val description: String,
    @SerializedName("brand_name")
    val brandName: String?
)

/*
 * Describes one food found by search, keyed by reference_id, with all of its serving options
 * rather than one chosen serving.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model

import com.google.gson.annotations.SerializedName

data class MealResponse(
    @SerializedName("reference_id")
    val referenceId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("serving_options")
    val servingOptions: List<ServingOptionResponse>,
    @SerializedName("data_source")
    val dataSource: String
)

/*
 * Gson model for one serving of a food: nutrient amounts as floats, a metric size with its unit,
 * and two text descriptions.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.model

import com.google.gson.annotations.SerializedName

data class Serving(
    @SerializedName("calories")
    val calories: Float,
    @SerializedName("carbohydrate")
    val carbohydrate: Float,
    @SerializedName("cholesterol")
    val cholesterol: Float,
    @SerializedName("fat")
    val fat: Float,
    @SerializedName("fiber")
    val fiber: Float,
    @SerializedName("protein")
    val protein: Float,
    @SerializedName("metric_serving_amount")
    val metricServingAmount: Float,
    @SerializedName("metric_serving_unit")
    val metricServingUnit: String,
    @SerializedName("measurement_description")
    val measurementDescription: String,
    @SerializedName("serving_description")
    val servingDescription: String
)

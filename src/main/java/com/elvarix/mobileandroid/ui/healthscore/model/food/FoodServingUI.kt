/*
 * Holds one food serving's nutrient amounts as floats, plus its metric amount, unit and two text
 * descriptions.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.food

data class FoodServingUI(
    val calories: Float,
    val carbohydrate: Float,
    val cholesterol: Float,
    val fat: Float,
    val fiber: Float,
    val protein: Float,
    val metricServingAmount: Float,
    val metricServingUnit: String,
    val measurementDescription: String,
    val servingDescription: String
)

/*
 * Holds the nutrient values for one serving, its metric amount and unit, and text labels for the
 * measure and the serving.
 */
package com.elvarix.mobileandroid.domain.fatsecret.model

data class Serving(
    val calories: Float,
    val carbohydrate: Float,
    val cholesterol: Float,
    val fat: Float,
    val fiber: Float,
    val protein: Float,
    val metricServingAmount: Float,
    val metricServingUnit: String,
    val measurementDescription: String,
    val servingDescription: String,
) {
    /**
     * Compile-time string constants for unit labels.
     */
    companion object {
        const val MEASUREMENT_DESCRIPTION_GRAM_ID = "gram (g)"
        const val MEASUREMENT_DESCRIPTION_GRAM_EN = "g"
        const val MEASUREMENT_DESCRIPTION_MILLILITER = "ml"
    }
}

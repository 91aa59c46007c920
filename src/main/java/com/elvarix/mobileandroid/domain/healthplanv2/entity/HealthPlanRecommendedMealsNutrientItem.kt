/*
 * Pairs a nutrient type with its amount inside a recommended food.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanRecommendedMealsNutrientItem(
    val nutrientType: String,
    val amount: Double,
)

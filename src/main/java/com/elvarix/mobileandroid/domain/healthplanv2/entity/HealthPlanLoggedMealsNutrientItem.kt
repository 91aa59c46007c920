/*
 * Pairs a nutrient type string with its Double amount, as listed for each logged food.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanLoggedMealsNutrientItem(
    val nutrientType: String,
    val amount: Double,
)

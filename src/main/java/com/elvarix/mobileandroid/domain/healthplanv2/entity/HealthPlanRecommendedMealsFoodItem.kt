/*
 * Holds one recommended food with its serving, default serving quantity, nutrient amounts and
 * calories; name and serving fields are mutable.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanRecommendedMealsFoodItem(
    val referenceId: String,
    var name: String,
    var servingId: String,
    var servingQuantity: Double,
    var defaultServingQuantity: Double,
    var servingUnit: String,
    val nutrients: List<HealthPlanRecommendedMealsNutrientItem>,
    val dataSource: String,
    val calorieFromRecommended: Double,
)

/*
 * Describes one logged food by reference id, name, serving details, data source and a list of
 * nutrient amounts.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

/**
 * name, defaultServingQuantity and servingUnit are var and can change after construction;
 * servingQuantity is a String while defaultServingQuantity is a Double; calorieFromRecommended is
 * 0.0 unless passed.
 */
data class HealthPlanLoggedMealsFoodItem(
    val referenceId: String,
    var name: String,
    val servingId: String,
    val servingQuantity: String,
    var defaultServingQuantity: Double,
    var servingUnit: String,
    val nutrients: List<HealthPlanLoggedMealsNutrientItem>,
    val dataSource: String,
    val calorieFromRecommended: Double = 0.0,
)

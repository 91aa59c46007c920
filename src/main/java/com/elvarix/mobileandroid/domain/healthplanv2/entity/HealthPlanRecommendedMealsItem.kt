/*
 * Groups recommended food items under one meal type code and name.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanRecommendedMealsItem(
    val typeCode: String,
    val typeName: String,
    val foods: List<HealthPlanRecommendedMealsFoodItem>,
)

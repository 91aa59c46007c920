/*
 * Groups logged foods under one meal, identified by a type code and a type name.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanLoggedMealsItem(
    val typeCode: String,
    val typeName: String,
    val foods: List<HealthPlanLoggedMealsFoodItem>,
)

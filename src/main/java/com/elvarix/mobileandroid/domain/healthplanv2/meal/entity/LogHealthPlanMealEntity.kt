/*
 * Groups the foods to log under one meal type code.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.entity

data class LogHealthPlanMealEntity(
    val typeCode: String,
    val foods: List<LogFoodEntity>
)

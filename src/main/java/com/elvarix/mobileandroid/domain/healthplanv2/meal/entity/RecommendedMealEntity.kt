/*
 * Groups recommended foods under one meal type, given by code and name.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.entity

data class RecommendedMealEntity(
    val typeCode: String,
    val typeName: String,
    val foods: List<RecommendedFoodEntity>
)

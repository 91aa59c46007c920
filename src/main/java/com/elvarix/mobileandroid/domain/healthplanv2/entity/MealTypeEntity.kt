/*
 * Pairs each target nutrient amount of one meal type with its consumed amount, plus logged and
 * recommended MealsEntity lists.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

/**
 * Only recommendedMeals has a default, an empty list, and is non-null.
 */
data class MealTypeEntity(
    val mealTypesId: String?,
    val mealTypesIconUrl: String?,
    val mealTypesName: String?,
    val logMealIcon: String?,
    val targetCalories: Double?,
    val consumeCalories: Double?,
    val targetFats: Double?,
    val consumeFats: Double?,
    val targetFibers: Double?,
    val consumeFibers: Double?,
    val targetCarbs: Double?,
    val consumeCarbs: Double?,
    val targetProtein: Double?,
    val consumeProtein: Double?,
    val loggedMeals: List<MealsEntity>?,
    val recommendedMeals: List<MealsEntity> = listOf()
)

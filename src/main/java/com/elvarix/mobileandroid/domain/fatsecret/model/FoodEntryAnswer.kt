/*
 * Pairs a food id with an intake amount and unit and the kcal and gram nutrient values for that
 * intake.
 */
package com.elvarix.mobileandroid.domain.fatsecret.model

data class FoodEntryAnswer(
    val foodId: String,
    val intakeUnit: String,
    val intakeAmount: Float,
    val caloriesInKcal: Float,
    val carbohydrateInGrams: Float,
    val proteinInGrams: Float,
    val fatInGrams: Float,
    val fiberInGrams: Float
)

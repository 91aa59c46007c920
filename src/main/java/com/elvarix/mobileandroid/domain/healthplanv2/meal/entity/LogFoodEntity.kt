/*
 * Holds one food to be logged: its reference, chosen serving with a fractional quantity, nutrients
 * and data source.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.entity

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base.NutrientEntity

data class LogFoodEntity(
    val referenceId: String,
    val name: String,
    val servingId: String,
    val servingQuantity: Double,
    val servingUnit: String,
    val nutrients: List<NutrientEntity>,
    val dataSource: String
)

/*
 * Holds one recommended food: its reference, serving with a whole-number quantity, nutrients and
 * data source.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.entity

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base.NutrientEntity

data class RecommendedFoodEntity(
    val referenceId: String,
    val name: String,
    val servingId: String,
    val servingQuantity: Int,
    val servingUnit: String,
    val nutrients: List<NutrientEntity>,
    val dataSource: String
)

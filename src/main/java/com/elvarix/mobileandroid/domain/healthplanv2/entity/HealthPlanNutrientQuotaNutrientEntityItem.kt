/*
 * Holds one nutrient's total quota alongside the amount already used against it.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanNutrientQuotaNutrientEntityItem(
    val nutrientType: String,
    val totalQuota: Float,
    val usedQuota: Float
)

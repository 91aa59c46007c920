/*
 * Groups one meal type's code and display name with its per-nutrient quota entries.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanNutrientQuotaMealEntityItem(
    val typeCode: String,
    val typeName: String,
    val nutrients: List<HealthPlanNutrientQuotaNutrientEntityItem>
)

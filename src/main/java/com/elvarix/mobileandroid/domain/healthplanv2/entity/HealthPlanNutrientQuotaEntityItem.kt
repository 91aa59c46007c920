/*
 * Ties a day number to its list of HealthPlanNutrientQuotaMealEntityItem quota entries for that
 * day's meals.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanNutrientQuotaEntityItem(
    val dayNo: Int,
    val meals: List<HealthPlanNutrientQuotaMealEntityItem>,
)

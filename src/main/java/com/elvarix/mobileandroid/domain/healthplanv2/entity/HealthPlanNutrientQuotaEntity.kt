/*
 * Wraps a list of nutrient quota entries, each a HealthPlanNutrientQuotaEntityItem keyed by day
 * number.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanNutrientQuotaEntity(
    val nutrientQuota: List<HealthPlanNutrientQuotaEntityItem>,
)

/*
 * Holds a non-null list of recommended meal items as one entity.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanRecommendedMealsEntity(
    val meals: List<HealthPlanRecommendedMealsItem>
)

/*
 * Holds a logged-meals result as a list of meal groups, each a HealthPlanLoggedMealsItem.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanLoggedMealsEntity(
    val meals: List<HealthPlanLoggedMealsItem>,
)

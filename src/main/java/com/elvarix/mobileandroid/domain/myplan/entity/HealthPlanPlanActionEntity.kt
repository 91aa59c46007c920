/*
 * Pairs a step label with its list of actions; either may be null.
 */
package com.elvarix.mobileandroid.domain.myplan.entity

data class HealthPlanPlanActionEntity(
    val step: String?,
    val actions: List<String>?
)

/*
 * Holds the about tab of plan details, and every field may be null.
 */
package com.elvarix.mobileandroid.domain.myplan.entity

data class HealthPlanDetailsAbout(
    val summary: String?,
    val includes: List<HealthPlanIncludedEntity>?,
    val outcomes: List<String>?
)

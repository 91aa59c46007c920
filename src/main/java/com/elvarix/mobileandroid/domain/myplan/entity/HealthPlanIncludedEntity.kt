/*
 * Carries one included-item entry: an icon URL and a description, both nullable.
 */
package com.elvarix.mobileandroid.domain.myplan.entity

data class HealthPlanIncludedEntity(
    val iconUrl: String?,
    val description: String?,
)

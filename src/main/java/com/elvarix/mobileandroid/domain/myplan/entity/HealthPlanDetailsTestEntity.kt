/*
 * Describes one test in the tests tab, and all five of its fields are nullable.
 */
package com.elvarix.mobileandroid.domain.myplan.entity

data class HealthPlanDetailsTestEntity(
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val includes: List<String>?,
    val preRequisites: List<HealthPlanTestPreRequisiteEntity>?
)

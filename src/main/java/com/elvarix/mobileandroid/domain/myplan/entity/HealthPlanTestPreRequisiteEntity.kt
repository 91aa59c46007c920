/*
 * Names a test prerequisite and describes it; both fields are nullable.
 */
package com.elvarix.mobileandroid.domain.myplan.entity

data class HealthPlanTestPreRequisiteEntity(
    val name: String?,
    val description: String?,
)

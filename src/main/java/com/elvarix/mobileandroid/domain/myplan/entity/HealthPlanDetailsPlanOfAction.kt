/*
 * Wraps the nullable list of actions shown in the plan of action tab.
 */
package com.elvarix.mobileandroid.domain.myplan.entity

data class HealthPlanDetailsPlanOfAction(
    val actions: List<HealthPlanPlanActionEntity>?
)

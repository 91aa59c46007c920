/*
 * Holds the full details of one plan, combining header data with the about, actions and tests
 * tabs.
 */
package com.elvarix.mobileandroid.domain.myplan.entity

data class HealthPlanDetailsEntity(
    val id: String,
    val headerImageUrl: String,
    val name: String?,
    val price: HealthPlanPriceEntity,
    val promotionTag: List<String>?,
    val duration: Int?,

    val aboutTab: HealthPlanDetailsAbout?,
    val actionsTab: HealthPlanDetailsPlanOfAction,
    val testsTab: HealthPlanDetailsTests,
)

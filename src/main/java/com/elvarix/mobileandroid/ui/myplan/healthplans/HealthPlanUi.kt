/*
 * Holds what the health plan screen shows: goal icons, which default to empty, and nullable plans.
 */
package com.elvarix.mobileandroid.ui.myplan.healthplans

import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanEntity
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem

data class HealthPlanUi(
    val goalsList: List<IconScrollViewItem>? = mutableListOf(),
    val plansList: List<HealthPlanEntity>?
)

package com.elvarix.mobileandroid.ui.plandetails.type

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

/**
 * The tabs of the plan details pager, in page order.
 */
sealed class PlanDetailTabs(@StringRes val titleResId: Int) {
    object About : PlanDetailTabs(R.string.health_plan_details_tab_about)
    object PlanOfAction : PlanDetailTabs(R.string.health_plan_details_tab_plan_of_action)
    object Tests : PlanDetailTabs(R.string.health_plan_details_tab_tests)
}

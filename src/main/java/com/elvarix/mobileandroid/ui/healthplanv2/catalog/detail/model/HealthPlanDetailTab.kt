/*
 * Two detail tabs, each carrying a string resource for its title.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class HealthPlanDetailTab(
        @StringRes val titleResId: Int
) {
    First(R.string.health_plan_detail_tab_first_title),
    Second(R.string.health_Plan_detail_tab_second_title)
}

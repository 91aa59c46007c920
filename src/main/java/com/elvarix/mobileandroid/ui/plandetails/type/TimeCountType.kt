package com.elvarix.mobileandroid.ui.plandetails.type

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

/**
 * The unit a [com.elvarix.mobileandroid.ui.plandetails.common.TimeCount] is shown in.
 */
enum class TimeCountType(@StringRes val formatResId: Int) {
    Week(R.string.health_plan_weeks_count)
}

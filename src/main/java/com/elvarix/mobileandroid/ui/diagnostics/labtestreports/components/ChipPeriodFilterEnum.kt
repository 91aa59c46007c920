/*
 * Defines the selectable reporting periods, each pairing a stable string key with a string
 * resource for its label, plus a lookup that maps a key back to its constant.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class ChipPeriodFilterEnum(val key: String, @StringRes val displayText: Int) {

    LAST_7_DAYS("LAST_7_DAYS", R.string.chip_period_filter_last_7_days),
    LAST_30_DAYS("LAST_30_DAYS", R.string.chip_period_filter_last_30_days),
    LAST_3_MONTHS("LAST_3_MONTHS", R.string.chip_period_filter_last_3_months),
    LAST_6_MONTHS("LAST_6_MONTHS", R.string.chip_period_filter_last_6_months),
    LAST_YEAR("LAST_YEAR", R.string.chip_period_filter_last_year);

    companion object {

        /**
         * Lets callers write ChipPeriodFilterEnum(key). Matching is exact and case-sensitive, so
         * "last_7_days" yields null.
         */
        operator fun invoke(key: String = ""): ChipPeriodFilterEnum? {
            return values().find { it.key == key }
        }
    }

}

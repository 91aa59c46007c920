/*
 * Defines the transaction-period filter chips, each with a key, a label resource and a numeric
 * value, and adds a lookup by key.
 */
package com.elvarix.mobileandroid.ui.ordersnew.filter.enums

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class ChipTransactionPeriod(
    val key: String,
    @StringRes val displayText: Int,
    val value: Long
) {
    LAST_6_MONTHS("6m", R.string.chip_period_filter_last_6_months, 6),
    LAST_12_MONTHS("12m", R.string.chip_period_filter_last_12_months, 12);

    companion object {
        /**
         * Called like a constructor, ChipTransactionPeriod("6m") returns LAST_6_MONTHS, and a key
         * that matches no entry returns null.
         */
        operator fun invoke(key: String = ""): ChipTransactionPeriod? {
            return values().find { it.key == key }
        }
    }
}

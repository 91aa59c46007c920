/*
 * Integer view types for the diagnostics list. DiagnosticsAdapter picks a holder from them, and 7
 * and 8 also key saved card positions.
 */
package com.elvarix.mobileandroid.ui.diagnostics

object DiagnosticsViewType {
    const val VIEW_TYPE_DIAGNOSTICS_SEARCH = 1
    const val VIEW_TYPE_QUICK_ACCESS = 2
    const val VIEW_TYPE_BANNER_STATUS = 3
    const val VIEW_TYPE_BOOK_OVER_PHONES = 4
    const val VIEW_TYPE_USE_REFERRAL_CODE = 5
    const val VIEW_TYPE_TEST_RECOMMEND = 6
    const val VIEW_TYPE_HABITS = 7
    const val VIEW_TYPE_RISK_AREAS = 8
}

/*
 * String keys that pick the risk-area or the habit listing.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas

object FilterType{
    const val FILTER_RISK_AREA = "risk-area"
    const val FILTER_HABIT = "habit"
}

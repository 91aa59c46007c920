/*
 * Ties each kind of generic list to the text id used in deep links and to a title string resource.
 * Being Parcelable, a value can travel in a Bundle.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import android.os.Parcelable

import androidx.annotation.StringRes

import com.elvarix.mobileandroid.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class TestPanelGenericListEnum(val deeplinkId: String, @StringRes val title: Int) : Parcelable {
    /**
     * SEARCH reuses the recommended title, so both kinds show the same heading.
     */
    SEARCH("search", R.string.diagnostics_recommended_title),
    RISK_AREA("risk-area", R.string.diagnostics_test_risk_title),
    HABIT("habit", R.string.diagnostics_test_habit_title),
    RECOMMENDATION("recommendation", R.string.diagnostics_recommended_title),
    POPULAR("popular", R.string.diagnostics_popular_title),
    ;

    companion object {
        /**
         * Matches deeplinkId exactly and case-sensitively, and returns null for an unknown id. For
         * example, "habit" gives HABIT but "Habit" gives null.
         */
        fun findByDeeplinkId(value: String): TestPanelGenericListEnum? {
            return values().firstOrNull { it.deeplinkId == value }
        }
    }
}

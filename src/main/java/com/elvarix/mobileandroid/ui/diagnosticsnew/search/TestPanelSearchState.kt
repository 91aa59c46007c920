/*
 * Defines the screen states that the search view model stores in its SavedStateHandle. Each state
 * is Parcelable so it survives process recreation, and only Success carries data.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface TestPanelSearchState : Parcelable {
    @Parcelize
    object Init: TestPanelSearchState
    @Parcelize
    object Empty: TestPanelSearchState

    @Parcelize
    object Loading: TestPanelSearchState

    @Parcelize
    class Success(
        val recentSearchKeywords: List<String>
    ): TestPanelSearchState

    @Parcelize
    object Error: TestPanelSearchState
}

/*
 * Forwards a tab selection to the shared view model only when it differs from the current tab.
 * Reselecting the active tab sends no update.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.runtime.State

private class TabChangeHandler(
    private val exerciseSharedViewModel: ExerciseSharedViewModel,
    private val currentTab: State<Int>
) : (Int) -> Unit {
    override fun invoke(tab: Int) {
        if (tab != currentTab.value) {
            exerciseSharedViewModel.updateCurrentTab(tab)
        }
    }
}

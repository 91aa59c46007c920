/*
 * Handles a back press on the log-meal screen: while the bottom sheet is visible it either steps
 * back from the parameter picker to the meal editor or hides the sheet, and otherwise it leaves
 * the screen through navigateBack.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController

import com.elvarix.mobileandroid.main.MainViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackClick(
    private val modalSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val navController: NavController,
    private val mainViewModel: MainViewModel,
    private val focusManager: FocusManager,
    private val bottomSheetType: MutableState<LogMealBottomSheetType>
): ()->Unit {
    override fun invoke() {
        if (modalSheetState.isVisible) {
            // hide() is a suspend call that waits for the sheet animation, so this branch runs in
            // a launched coroutine.
            coroutineScope.launch {
                if (bottomSheetType.value == LogMealBottomSheetType.SelectParameter) {
                    bottomSheetType.value = LogMealBottomSheetType.EditMeal
                } else {
                    modalSheetState.hide()
                    focusManager.clearFocus()
                }
            }
        } else {
            navigateBack(navController, mainViewModel)
        }
    }

}

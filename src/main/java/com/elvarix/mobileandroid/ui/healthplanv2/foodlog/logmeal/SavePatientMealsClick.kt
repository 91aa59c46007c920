/*
 * Saves the logged meals through the view model using the screen's extra arguments, and hides the
 * bottom sheet and clears focus once the save reports success.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SavePatientMealsClick(
    private val viewModel: LogMealViewModel,
    private val extra: LogMealExtra,
    private val isLaunchedFromDeepLink: Boolean,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val focusManager: FocusManager
): ()->Unit {
    override fun invoke() {
        // A deep-link launch takes the day number from the view model's tempDayNo instead of
        // extra.dayNo.
        viewModel.savePatientLoggedMeals(
            extra.module,
            extra.subscriptionId,
            extra.date,
            if (isLaunchedFromDeepLink) viewModel.tempDayNo else extra.dayNo,
            extra.typeCode
        ) {
            // On a false result the sheet stays open.
            if (it) {
                coroutineScope.launch {
                    modalSheetState.hide()
                    focusManager.clearFocus()
                }
            }
        }
    }

}

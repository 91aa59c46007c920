/*
 * Saves the meals logged on the log-meal screen by handing the context held in extra to
 * LogMealViewModel.savePatientLoggedMeals. The day number is tempDayNo for a deep-link launch and
 * extra.dayNo otherwise. A SheetDismissedHandler, built from the coroutine scope, bottom sheet
 * state and focus manager, is passed as the onComplete callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

internal class SavePatientLoggedMealsAction(
    private val viewModel: LogMealViewModel,
    private val extra: LogMealExtra,
    private val isLaunchedFromDeepLink: Boolean,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val focusManager: FocusManager
): () -> Unit {
    override fun invoke() {
        viewModel.savePatientLoggedMeals(
            module = extra.module,
            subscriptionId = extra.subscriptionId,
            date = extra.date,
            dayNo = if (isLaunchedFromDeepLink) viewModel.tempDayNo else extra.dayNo,
            typeCode = extra.typeCode,
            onComplete =
                SheetDismissedHandler(
                    coroutineScope = coroutineScope,
                    modalSheetState = modalSheetState,
                    focusManager = focusManager
                )
        )
    }
}

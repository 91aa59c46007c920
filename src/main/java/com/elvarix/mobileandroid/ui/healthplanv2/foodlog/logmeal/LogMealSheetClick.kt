/*
 * Builds the click handler for a logged food item. When the health plan is not expired, it loads
 * the item and its serving options into the view model's temporary bottom sheet content and then
 * opens the modal sheet. When the plan is expired, the click does nothing.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.material.ModalBottomSheetState

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lambda expression
internal fun logMealSheetClick(
    isHealthPlanExpired: Boolean,
    coroutineScope: CoroutineScope,
    viewModel: LogMealViewModel,
    pair: Pair<HealthPlanLoggedMealsFoodItem, List<ServingOptionEntity>>,
    modalSheetState: ModalBottomSheetState
): () -> Unit = {
                if (!isHealthPlanExpired) {
                    // The handler itself is not suspending, but show() is, so the work runs in a
                    // launched coroutine.
                    coroutineScope.launch {
                        viewModel.updateTempMealContentInBottomSheet(pair)
                        // The sheet opens only after the content update, so it shows the tapped
                        // item.
                        modalSheetState.show()
                    }
                }
            }

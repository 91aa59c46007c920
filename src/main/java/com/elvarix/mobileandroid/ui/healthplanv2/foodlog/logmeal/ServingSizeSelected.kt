/*
 * Applies a picked serving size to the temporary meal and returns the sheet to EditMeal.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ServingSizeSelected(
    private val uiState: State<LogMealViewModel.LogMealUIState>,
    private val viewModel: LogMealViewModel,
    private val bottomSheetType: MutableState<LogMealBottomSheetType>
): (Pair<String, String>)->Unit {
    override fun invoke(value: Pair<String, String>) {
        // value.first is matched against servingId in the current parameters; if nothing matches,
        // the meal stays unchanged but the sheet still returns to EditMeal.
        uiState.value.parameters.find { it.servingId == value.first}?.let { servingOption ->
            viewModel.updateTempMealServingSize(servingOption)
        }
        bottomSheetType.value = LogMealBottomSheetType.EditMeal
    }
}

/*
 * Renders the add-meal screen's full-width save button and sends clicks to the view model's
 * logSelectedMeal. The enabled check reads uiState.value during composition, so the button's
 * enabled state is recomputed whenever that state changes.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet

@Composable
internal fun AddMealSaveButton(
  uiState: State<SearchMealScreenUiState>,
  viewModel: AddMealViewModel,
) {
  FullButtonBottomSheet(
    buttonText = stringResource(R.string.save_food_save_button),
    isEnabled = canSaveMeal(uiState),
    onClick = viewModel::logSelectedMeal,
  )
}

/**
 * Saving needs at least one meal, and no selected serving may have its quantity field left empty.
 */
private fun canSaveMeal(uiState: State<SearchMealScreenUiState>): Boolean =
  uiState.value.selectedMeal.isNotEmpty() && uiState.value.selectedMeal.none { meal ->
    meal.servingOptions.any { it.isSelected && it.selectedServingQuantity.isBlank() }
  }

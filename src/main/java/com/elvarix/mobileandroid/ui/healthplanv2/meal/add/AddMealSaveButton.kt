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
  // Disabled until canSaveMeal accepts the current state; a click logs the selected meal.
  FullButtonBottomSheet(
    text = stringResource(R.string.save_food_save_button),
    isEnable = canSaveMeal(uiState),
    onClick = viewModel::logSelectedMeal,
  )
}

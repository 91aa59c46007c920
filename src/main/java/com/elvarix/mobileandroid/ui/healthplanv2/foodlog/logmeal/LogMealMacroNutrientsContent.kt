/*
 * Draws the meal's macronutrient summary by passing the current value and maximum for carbs, fat,
 * protein and fiber from the view model's UI state into the shared header section.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components.LogMealHeaderSectionMacroNutrients

@Composable
internal fun LogMealMacroNutrientsContent(
    uiState: State<LogMealViewModel.LogMealUIState>
) {
    // Reading uiState.value during composition means each new UI state recomposes this header.
    LogMealHeaderSectionMacroNutrients(
        modifier = Modifier.padding(16.dp),
        carbsValue = uiState.value.carbsValue,
        carbsMaxValue = uiState.value.carbsMaxValue,
        fatValue = uiState.value.fatValue,
        fatMaxValue = uiState.value.fatMaxValue,
        proteinValue = uiState.value.proteinValue,
        proteinMaxValue = uiState.value.proteinMaxValue,
        fiberValue = uiState.value.fiberValue,
        fiberMaxValue = uiState.value.fiberMaxValue
    )
}

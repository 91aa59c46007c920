/*
 * Collects sheet values and resets the sheet type from SelectParameter to EditMeal whenever the
 * sheet reaches Hidden, so the next opening starts on the meal editor.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

class SheetHiddenCollector(private val bottomSheetType: MutableState<LogMealBottomSheetType>): FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        if (value == ModalBottomSheetValue.Hidden && bottomSheetType.value == LogMealBottomSheetType.SelectParameter) {
            bottomSheetType.value = LogMealBottomSheetType.EditMeal
        }
    }

}

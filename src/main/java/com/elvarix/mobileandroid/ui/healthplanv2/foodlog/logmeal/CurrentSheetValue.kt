/*
 * Exposes the sheet's current value as a no-argument function that reads the state fresh on each
 * call.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

class CurrentSheetValue(private val modalSheetState: ModalBottomSheetState): ()->ModalBottomSheetValue {
    override fun invoke() = modalSheetState.currentValue
}

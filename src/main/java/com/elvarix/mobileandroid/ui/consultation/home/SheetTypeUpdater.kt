/*
 * Callback that writes the chosen sheet type into the shared state, so composables that read it
 * recompose.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.runtime.MutableState

private class SheetTypeUpdater(
    private val sheetTypeState: MutableState<BottomSheetState>,
) : (BottomSheetState) -> Unit {
    override fun invoke(sheetType: BottomSheetState) {
        sheetTypeState.value = sheetType
    }
}

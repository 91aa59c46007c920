package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.runtime.MutableState

/**
 * Stores the received peek height adjustment in [sheetPeekHeightAdjustment].
 */
internal class SheetPeekHeightSetter(
    private val sheetPeekHeightAdjustment: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(adjustment: Int) {
        // Overwrites rather than accumulates, so -46 then 0 leaves 0.
        sheetPeekHeightAdjustment.value = adjustment
    }
}

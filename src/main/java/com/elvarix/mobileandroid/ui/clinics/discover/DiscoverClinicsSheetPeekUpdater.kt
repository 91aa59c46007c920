/*
 * A callable that writes a new sheet peek height into the shared MutableState, so composables
 * reading that state recompose with the new value.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal class DiscoverClinicsSheetPeekUpdater(
    private val sheetPeekHeightState: MutableState<Dp>
) : (Dp) -> Unit {
    override fun invoke(height: Dp) {
        sheetPeekHeightState.value = height
    }
}

/*
 * Makes a callback that converts a header height in pixels to dp with the given density and stores
 * it in headerHeight.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal fun HeaderHeightUpdater(
    localDensity: Density,
    headerHeight: MutableState<Dp>
): (Int) -> Unit = { px: Int ->
    headerHeight.value = with(localDensity) {
        px.toDp()
    }
}

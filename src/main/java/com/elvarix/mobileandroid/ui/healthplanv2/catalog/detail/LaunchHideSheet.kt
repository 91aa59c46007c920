/*
 * Lets a plain, non-suspending callback hide the bottom sheet by launching HideSheet in the given
 * scope.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheet(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // invoke returns before the hide finishes.
        coroutineScope.launch {
            HideSheet(sheetState).invoke()
        }
    }
}

/*
 * Hides the bottom sheet and clears focus when called with true, and does nothing on false.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetDismissedHandler(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val focusManager: FocusManager
): (Boolean)->Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            // hide() suspends during the animation, so focus clears only after the sheet has
            // hidden.
            coroutineScope.launch {
                modalSheetState.hide()
                focusManager.clearFocus()
            }
        }
    }
}

/*
 * Closes a modal bottom sheet when called as a plain callback.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderDetailsDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) :
    () -> Unit {
    override fun invoke() {
        // hide() suspends during the animation, so it runs in scope.
        scope.launch { sheetState.hide() }
    }
}

/*
 * Closes a modal bottom sheet from a plain callback: because hide() suspends, invoke launches it
 * in the held scope and returns before the animation ends.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookVaccinationEarnPointHide (
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }
}

/*
 * Hides the modal bottom sheet from a non-suspending click callback by launching the suspending
 * hide() in the held scope. invoke returns without waiting for it.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookVaccinationSheetHide (
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }
}

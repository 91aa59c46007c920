/*
 * Opens the modal bottom sheet from a plain callback.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : Function0<Unit> {

    override fun invoke() {
        // show suspends, so it runs in a coroutine launched in the given scope and invoke returns
        // at once.
        coroutineScope.launch { sheetState.show() }
    }
}

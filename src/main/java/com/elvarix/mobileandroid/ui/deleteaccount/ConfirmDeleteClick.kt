/*
 * Implements the confirm-delete click as a function object. It reads the error flag at click time,
 * opens the bottom sheet when there is no error, and otherwise opens the view model's error
 * dialog.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmDeleteClick(
    private val coroutineScope: CoroutineScope,
    private val viewModel: DeleteAccountViewModel,
    private val accountDeletionError:  State<Boolean>,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Check if there is no error
        if (!accountDeletionError.value) {
            // Open the bottom sheet
            coroutineScope.launch {
                // show() is a suspending animation, so it has to run inside the launched coroutine
                // rather than directly in the click handler.
                modalSheetState.show()
            }
        } else {
            viewModel.openErrorDialog()
        }

    }


}

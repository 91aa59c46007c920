/*
 * Deletes the patient picture through the view model, then closes the bottom sheet in a launched
 * coroutine, because hiding suspends while it animates; invoke returns before the sheet has
 * closed.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeletePatientPicture(
    private val viewModel: UserProfileDetailViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
): () -> Unit {
    override fun invoke() {
        viewModel.deletePatientPicture()
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}

/*
 * Suspending action that closes the given bottom sheet; it must be called from a coroutine, and it
 * suspends until the sheet finishes hiding.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import androidx.compose.material.ModalBottomSheetState

internal class HideBottomSheet(
    private val sheetState: ModalBottomSheetState,
): suspend () -> Unit {
    override suspend fun invoke() {
        sheetState.hide()
    }
}

/*
 * Suspending action that hides the given bottom sheet; invoke suspends until the hide animation
 * finishes and ignores its scope argument.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideModalSheetAction(
    private val modalSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        modalSheetState.hide()
    }

}

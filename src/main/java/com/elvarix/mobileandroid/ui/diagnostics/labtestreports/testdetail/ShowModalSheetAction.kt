/*
 * Suspending action, run by LaunchShowModalSheetAction as a coroutine body, that shows the bottom
 * sheet and suspends until the show completes.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowModalSheetAction(
    private val modalSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        modalSheetState.show()
    }

}

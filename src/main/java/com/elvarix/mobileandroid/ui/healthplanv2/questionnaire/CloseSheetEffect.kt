/*
 * Suspend effect that hides the given modal bottom sheet, suspending until the hide animation
 * finishes.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class CloseSheetEffect(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}

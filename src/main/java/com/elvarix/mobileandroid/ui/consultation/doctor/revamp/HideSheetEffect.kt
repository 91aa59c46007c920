/*
 * Remembers a suspending block that hides the given modal bottom sheet, in the shape a
 * LaunchedEffect body takes; it is rebuilt only when a different sheet state is passed.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterialApi
@Composable
internal fun rememberHideSheetEffect(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit {
    return remember(key1 = sheetState) {
        {
            sheetState.hide()
        }
    }
}

/*
 * Remembers a plain callback that launches a coroutine in the given scope to hide the bottom
 * sheet, because hide suspends and cannot be called from a non-suspending handler; it is keyed on
 * both scope and sheet state.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
internal fun rememberLaunchHideSheet(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState
): () -> Unit {
    return remember(key1 = coroutineScope, key2 = sheetState) {
        {
            coroutineScope.launch { sheetState.hide() }
        }
    }
}

/*
 * Wraps hiding a modal bottom sheet in a plain callback: invoking it launches the suspending hide
 * in the given scope and returns at once.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EarnPointAboutHideAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { modalSheetState.hide() }
    }
}

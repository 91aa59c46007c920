/*
 * A plain callback that opens a modal bottom sheet by launching the suspending show in the given
 * scope, since invoke itself cannot suspend.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowModalSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { modalSheetState.show() }
    }
}

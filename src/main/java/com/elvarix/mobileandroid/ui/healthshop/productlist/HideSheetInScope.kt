/*
 * Starts a coroutine in the given scope to hide the bottom sheet, so non-suspending callers can
 * close it.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun hideSheetInScope(coroutineScope: CoroutineScope, modalSheetState: ModalBottomSheetState) {
    coroutineScope.launch {
        hideBottomSheet(modalSheetState)
    }
}

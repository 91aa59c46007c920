/*
 * Suspends until the modal bottom sheet has finished hiding.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheet(modalSheetState: ModalBottomSheetState) {
    modalSheetState.hide()
}

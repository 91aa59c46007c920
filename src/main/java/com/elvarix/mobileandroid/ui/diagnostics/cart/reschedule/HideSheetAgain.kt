/*
 * Same as hideSheet: suspends while the modal bottom sheet hides.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideSheetAgain(sheetState: ModalBottomSheetState) = sheetState.hide()

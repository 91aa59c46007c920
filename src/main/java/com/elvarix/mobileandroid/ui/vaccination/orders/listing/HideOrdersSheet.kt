/*
 * Suspends until the given bottom sheet state has finished hiding.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideOrdersSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}

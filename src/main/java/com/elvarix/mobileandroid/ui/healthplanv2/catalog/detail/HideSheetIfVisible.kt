/*
 * Hides the bottom sheet only when it is visible, so a hidden sheet is left untouched.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.material.ModalBottomSheetState

internal class HideSheetIfVisible(
    private val sheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        if (sheetState.isVisible) sheetState.hide()
    }
}

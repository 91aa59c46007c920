/*
 * Suspends the caller until the given modal bottom sheet finishes animating to hidden.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}

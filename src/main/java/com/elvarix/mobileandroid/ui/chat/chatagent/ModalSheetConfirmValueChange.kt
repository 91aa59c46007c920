/*
 * Sheet state guard that refuses moves to HalfExpanded and allows every other target state.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.ModalBottomSheetValue

private val modalSheetConfirmValueChange: (ModalBottomSheetValue) -> Boolean = {
    it != ModalBottomSheetValue.HalfExpanded
}

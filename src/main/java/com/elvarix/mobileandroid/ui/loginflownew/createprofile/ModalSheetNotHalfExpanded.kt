package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.material.ModalBottomSheetValue

// Rejects the half-expanded state so the sheet is either fully shown or hidden
internal object ModalSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    /**
     * Every value passes except HalfExpanded, including Expanded and Hidden.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        return sheetValue != ModalBottomSheetValue.HalfExpanded
    }
}

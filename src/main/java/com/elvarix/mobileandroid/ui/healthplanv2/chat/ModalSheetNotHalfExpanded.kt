/*
 * Predicate over sheet states that accepts every value except HalfExpanded; for example, Hidden
 * and Expanded both return true.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.ModalBottomSheetValue

internal object ModalSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        return sheetValue != ModalBottomSheetValue.HalfExpanded
    }
}

package com.elvarix.mobileandroid.ui.healthshop.cart

import androidx.compose.material.ModalBottomSheetValue

/**
 * True for every sheet value except HalfExpanded.
 */
internal object ModalSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue) = it != ModalBottomSheetValue.HalfExpanded
}

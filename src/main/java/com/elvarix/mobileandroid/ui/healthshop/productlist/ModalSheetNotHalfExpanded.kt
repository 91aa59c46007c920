package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.ModalBottomSheetValue

/**
 * Returns false only for HalfExpanded; every other sheet value passes.
 */
private object ModalSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}

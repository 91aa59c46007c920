package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

// Keeps the modal sheet from settling in the half-expanded state.
@OptIn(ExperimentalMaterialApi::class)
internal object ArticleListSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    /**
     * Returns false only for HalfExpanded; every other sheet value is accepted.
     */
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return value != ModalBottomSheetValue.HalfExpanded
    }
}

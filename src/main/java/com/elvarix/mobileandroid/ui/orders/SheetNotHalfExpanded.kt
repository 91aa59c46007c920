package com.elvarix.mobileandroid.ui.orders

import androidx.compose.material.ModalBottomSheetValue

/**
 * Rejects any change of the modal bottom sheet to the half-expanded state
 */
val SheetNotHalfExpanded: (ModalBottomSheetValue) -> Boolean =
    { it != ModalBottomSheetValue.HalfExpanded }

package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import androidx.compose.material.ModalBottomSheetValue

/** Keeps the details bottom sheet from settling in the half-expanded state. */
private val SheetNotHalfExpanded: (ModalBottomSheetValue) -> Boolean = { it != ModalBottomSheetValue.HalfExpanded }

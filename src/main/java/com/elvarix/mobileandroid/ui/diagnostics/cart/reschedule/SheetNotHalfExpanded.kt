/*
 * Predicate that is false only for the half-expanded sheet value and true for every other value.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.material.ModalBottomSheetValue

internal val SheetNotHalfExpanded: (ModalBottomSheetValue) -> Boolean = { it != ModalBottomSheetValue.HalfExpanded }

/*
 * Predicate that rejects only HalfExpanded and accepts every other modal bottom sheet value.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.material.ModalBottomSheetValue

internal object PaymentOptionsScreenModalSheetStateFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue) =
        sheetValue != ModalBottomSheetValue.HalfExpanded
}

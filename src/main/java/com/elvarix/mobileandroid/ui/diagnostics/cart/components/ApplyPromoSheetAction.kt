/*
 * A callback with no arguments that sets the shared sheet state to ApplyPromo; calling it again
 * writes the same value.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.runtime.MutableState

internal class ApplyPromoSheetAction(
    private val sheetType: MutableState<AddToCartLabTestSheet>
) : () -> Unit {
    override fun invoke() {
        sheetType.value = AddToCartLabTestSheet.ApplyPromo
    }
}

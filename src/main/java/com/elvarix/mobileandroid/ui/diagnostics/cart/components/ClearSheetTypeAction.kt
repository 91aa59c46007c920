/*
 * A callback with no arguments that resets the shared sheet state to Empty, which turns off the
 * conditional banner actions.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.runtime.MutableState

internal class ClearSheetTypeAction(
    private val sheetType: MutableState<AddToCartLabTestSheet>
) : () -> Unit {
    override fun invoke() {
        sheetType.value = AddToCartLabTestSheet.Empty
    }
}

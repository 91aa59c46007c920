/*
 * Parameterless no-op callback; calling it has no effect.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

private data object VoucherDetailSheetContentPreviewNoOp : () -> Unit {
    override fun invoke() {}
}

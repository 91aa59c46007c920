/*
 * No-op callback that takes an Int and ignores the value.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

private data object VoucherDetailSheetContentPreviewIntCallback3 : (Int) -> Unit {
    override fun invoke(value: Int) {}
}

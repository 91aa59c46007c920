/*
 * A string callback that ignores its argument and has no effect.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

private object VoucherDetailPreviewCodeAction : (String) -> Unit {
    override fun invoke(voucher: String) {
    }
}

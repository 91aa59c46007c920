/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

private object VoucherDetailPreviewEmptyAction : () -> Unit {
    override fun invoke() {
    }
}

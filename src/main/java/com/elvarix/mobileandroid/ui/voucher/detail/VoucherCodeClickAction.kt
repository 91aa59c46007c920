/*
 * Binds a voucher code to a callback so a no-argument call passes it on.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

private class VoucherCodeClickAction(
    private val onUseCode: (voucherCode: String) -> Unit,
    private val voucherCode: String,
) : () -> Unit {

    override fun invoke() {
       onUseCode(voucherCode)
    }
}

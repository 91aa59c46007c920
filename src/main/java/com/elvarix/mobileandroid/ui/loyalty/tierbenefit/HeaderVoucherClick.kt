/*
 * Wraps a voucher-tap callback as a function object that forwards each call.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

internal class HeaderVoucherClick(
    private val onclickVoucher: () -> Unit
) : () -> Unit {
    override fun invoke() = onclickVoucher()
}

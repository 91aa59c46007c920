/*
 * Zero-argument click callback that forwards its captured voucher code to the wrapped copy
 * callback.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

internal class CopyVoucherCodeClick constructor(
    val onCodeCopyClick: Function1<String, Unit>,
    val voucherCode: String
) : Function0<Unit> {

    override fun invoke() {
        return onCodeCopyClick.invoke(voucherCode)
    }
}

/*
 * Adapts a no-argument click into a call that hands the model's promoCode to onCodeCopyClick.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

class CopyPromoCodeAction(
    private val onCodeCopyClick: (String) -> Unit,
    private val data: VoucherDetailUIModel,
) : () -> Unit {
    override fun invoke() {
        onCodeCopyClick(data.promoCode)
    }
}

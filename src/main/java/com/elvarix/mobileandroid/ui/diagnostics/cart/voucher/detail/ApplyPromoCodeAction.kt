/*
 * Wraps a fixed voucher code as a no-argument callback that hands it to the view model's
 * setPromoCode.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

private class ApplyPromoCodeAction(
    private val viewModel: VoucherDetailViewModel,
    private val voucherCode: String
) : () -> Unit {

    override fun invoke() {
        viewModel.setPromoCode(voucherCode)
    }
}

/*
 * No-argument click handler that first fires a notification callback, then passes the entity's
 * voucher code to the copy callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity

private class CopyVoucherCodeAction(
    private val onCodeCopyClickCallback: () -> Unit,
    private val onCodeCopyClick: (String) -> Unit,
    private val entity: LoyaltyVoucherEntity
) : () -> Unit {

    override fun invoke() {
        // This runs before the copy, so whatever it triggers has already happened if the copy
        // callback throws.
        onCodeCopyClickCallback.invoke()
        onCodeCopyClick.invoke(entity.voucherCode)
    }
}

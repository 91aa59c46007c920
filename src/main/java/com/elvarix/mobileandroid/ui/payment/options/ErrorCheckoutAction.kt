/*
 * Callback that retries checkout by passing its stored extra and context to
 * checkoutOrChangePaymentVA, leaving out the third argument that SheetCheckoutAction passes as
 * true.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.content.Context

class ErrorCheckoutAction(
    private val viewModel: PaymentOptionsViewModel,
    private val extra: PaymentOptionsExtra,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.checkoutOrChangePaymentVA(extra, context)
    }
}

/*
 * Click handler that asks the view model to load payment options, using the extra it was built
 * with.
 */
package com.elvarix.mobileandroid.ui.payment.options

private class PaymentOptionsLoadClick(
  private val viewModel: PaymentOptionsViewModel,
  private val extra: PaymentOptionsExtra,
) : () -> Unit {
  override fun invoke(): Unit {
    viewModel.getPaymentOptions(extra = extra)
  }
}

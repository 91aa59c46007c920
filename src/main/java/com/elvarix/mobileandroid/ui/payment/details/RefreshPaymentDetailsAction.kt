/*
 * Function object that asks the view model to reload payment details using the fragment arguments.
 */
package com.elvarix.mobileandroid.ui.payment.details

class RefreshPaymentDetailsAction(
    private val viewModel: PaymentDetailsViewModel,
    private val args: PaymentDetailsFragmentArgs
) : () -> Unit {

    override fun invoke() {
        viewModel.getPaymentDetails(args.extra, true, args.extra.forReschedule)
    }

}

/*
 * Switches the selection to pay at clinic when the chosen payment cannot be used, then shows a
 * warning dialog built from the three stored strings.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.fragment.app.FragmentManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.ui.payment.models.PaymentGroup
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption

class PaymentUnavailableAction(
    private val viewModel: PaymentOptionsViewModel,
    private val alertTitlePaymentUnavailable: String,
    private val alertDescPaymentUnavailable: String,
    private val alertButtonTextPaymentUnavailable: String,
    private val fragmentManager: FragmentManager?
): () -> Unit {
    override fun invoke() {
        // The selection is changed before the dialog is built, so the dialog only reports a switch
        // already made; the first argument is null.
        viewModel.selectPaymentOption(null, PaymentGroup.PAY_AT_CLINIC, PaymentOption.PAY_AT_CLINIC)
        // The dialog has no close icon and cannot be cancelled, so its single button is the only
        // way out, and EmptyDialogCallback gives that button no extra action.
        val bundle = ElvarixErrorDialog.getBundle(
            alertIsCloseIconVisible = false,
            alertImageRes = R.drawable.ic_warning,
            alertDialogCancelable = false,
            alertTitle = alertTitlePaymentUnavailable,
            alertDescription = alertDescPaymentUnavailable,
            alertButtonText = alertButtonTextPaymentUnavailable
        )
        // With a null fragmentManager the selection still changes but no dialog appears; the
        // dialog tag is an empty string.
        fragmentManager?.let { manager ->
            ElvarixErrorDialog.newInstance(bundle, EmptyDialogCallback).show(manager, "")
        }
    }
}

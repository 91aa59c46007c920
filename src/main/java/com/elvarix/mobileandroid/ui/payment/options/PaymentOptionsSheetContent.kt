/*
 * Renders the payment options sheet body. It lays out the payment options list with only the
 * bottom part of the supplied padding. While a flag is set, it also shows a loading dialog. A
 * non-blank error message is turned into a fixed-text error dialog. Every input arrives as a State
 * and is read inside invoke, so changing any of them re-runs this content. After showing the error
 * dialog, it asks the view model to reset the message.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.ui.payment.models.SelectedPayment
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccinationViewModel

/**
 * Keeps all inputs as fields so the sheet body can be handed over wherever a composable taking
 * padding is expected; the alert texts arrive as plain strings.
 */
private class PaymentOptionsSheetContent(
    private val navController: NavController,
    private val viewModel: PaymentOptionsViewModel,
    private val childFragmentManager: FragmentManager,
    private val extra: PaymentOptionsExtra,
    private val isPayOnlineSameDayBookingEligible: State<Boolean>,
    private val bookVaccinationViewModel: BookVaccinationViewModel,
    private val paymentSuccessViewModel: PaymentSuccessViewModel,
    private val alertTitlePaymentMethodError: String,
    private val alertDescPaymentMethodError: String,
    private val alertButtonTextPaymentUnavailable: String,
    private val selectedPaymentMethod: State<SelectedPayment?>,
    private val showLoadingDialog: State<Boolean>,
    private val errorToastMessage: State<String?>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Top and side padding from paddingValues are ignored. The eligibility flag is passed as
        // isPayOnlineBefore2PM. Only the selected payment's paymentOption is passed on, and it is
        // null while nothing is selected.
        PaymentOptionsContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = paddingValues.calculateBottomPadding()),
            navController = navController,
            viewModel = viewModel,
            childFragmentManager = childFragmentManager,
            extra = extra,
            isPayOnlineBefore2PM = isPayOnlineSameDayBookingEligible.value,
            paymentOption = selectedPaymentMethod.value?.paymentOption,
            bookVaccinationViewModel = bookVaccinationViewModel,
            paymentSuccessViewModel = paymentSuccessViewModel,
        )
        // Shown next to the content on every composition where the flag is true, and gone on the
        // first one where it is false.
        if (showLoadingDialog.value) {
            ElvarixDialogLoading()
        }
        // A null or blank message shows nothing; the dialog text comes from the fixed alert
        // strings, never from the message itself.
        errorToastMessage.value?.let {
            if (it.isNotBlank()) {
                // Built with the close icon hidden, cancelable set to false and an empty button
                // callback, then shown under an empty tag.
                ElvarixErrorDialog.newInstance(
                    bundle = ElvarixErrorDialog.getBundle(
                        alertIsCloseIconVisible = false,
                        alertDialogCancelable = false,
                        alertImageRes = R.drawable.ic_warning,
                        alertTitle = alertTitlePaymentMethodError,
                        alertDescription = alertDescPaymentMethodError,
                        alertButtonText = alertButtonTextPaymentUnavailable,
                    ),
                    onClickButton = {},
                ).show(childFragmentManager, "")
                // Runs directly in composition right after show. Without it, every recomposition
                // while the message is still set would show another dialog.
                viewModel.resetErrorToastMessage()
            }
        }
    }
}

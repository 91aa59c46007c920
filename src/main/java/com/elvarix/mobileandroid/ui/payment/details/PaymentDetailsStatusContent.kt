/*
 * Composable that shows a full-width check-payment-status button only when the details state is
 * Success and the payment status equals PaymentStatus.CREATED.value. For any other state or status
 * it draws nothing. A click goes straight to the callback it was given.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.payment.models.PaymentStatus

class PaymentDetailsStatusContent(
    private val onCheckPaymentStatusClicked: () -> Unit,
    private val uiState: State<PaymentDetailsState>
) {

    @Composable
    operator fun invoke(

    ) {
        // uiState.value is read during composition, so a later state change recomposes this
        // content and can add or remove the button.
        if (uiState.value is PaymentDetailsState.Success)
            when ((uiState.value as PaymentDetailsState.Success).paymentDetailsSuccessModel.paymentDetailData.paymentStatus) {
                PaymentStatus.CREATED.value ->
                    FullButtonBottomSheet(
                        buttonText = stringResource(R.string.payment_details_check_payment_status),
                        verticalPadding = 16.dp,
                        onClick = onCheckPaymentStatusClicked
                    );
                else -> {}
            }

    }

}

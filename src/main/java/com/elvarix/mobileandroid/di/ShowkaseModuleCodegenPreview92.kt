/*
 * Keeps PaymentSuccessPreviewForRescheduleWithPendingPayment as an internal composable function
 * value; invoking the lambda composes that preview with no arguments.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForRescheduleWithPendingPayment

internal val paymentSuccessPreviewForRescheduleWithPendingPaymentComponent: @Composable () -> Unit = {
    PaymentSuccessPreviewForRescheduleWithPendingPayment()
}

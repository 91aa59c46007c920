/*
 * Provides PaymentSuccessPreviewForVaccineBookingOnly as a composable lambda that takes no
 * parameters and returns Unit.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForVaccineBookingOnly

internal val paymentSuccessPreviewForVaccineBookingOnlyComponent: @Composable () -> Unit = {
    PaymentSuccessPreviewForVaccineBookingOnly()
}

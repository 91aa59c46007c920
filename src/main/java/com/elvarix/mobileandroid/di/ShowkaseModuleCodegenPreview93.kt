/*
 * Stores a composable lambda that calls PaymentSuccessPreviewForVaccine; the internal modifier
 * limits it to this module.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForVaccine

internal val paymentSuccessPreviewForVaccineComponent: @Composable () -> Unit = {
    PaymentSuccessPreviewForVaccine()
}

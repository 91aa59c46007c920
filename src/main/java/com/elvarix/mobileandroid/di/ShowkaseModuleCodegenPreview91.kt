/*
 * Wraps PaymentSuccessPreviewForOnsiteReschedule in an internal composable lambda, so code in this
 * module can compose it by value.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForOnsiteReschedule

internal val paymentSuccessPreviewForOnsiteRescheduleComponent: @Composable () -> Unit = {
    PaymentSuccessPreviewForOnsiteReschedule()
}

/*
 * Stores SimulateSuccessTwoSchedulePreview behind a no-argument composable lambda, visible only
 * inside this module.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.payment.SimulateSuccessTwoSchedulePreview

internal val simulateSuccessTwoSchedulePreviewComponent: @Composable () -> Unit = {
    SimulateSuccessTwoSchedulePreview()
}

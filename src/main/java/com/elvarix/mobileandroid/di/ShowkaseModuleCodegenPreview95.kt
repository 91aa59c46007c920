/*
 * Holds a composable lambda that invokes SimulateSuccessPreview with no arguments.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.payment.SimulateSuccessPreview

internal val simulateSuccessPreviewComponent: @Composable () -> Unit = {
    SimulateSuccessPreview()
}

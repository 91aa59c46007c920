/*
 * Holds a no-argument composable lambda whose only action is calling LabTestItemPreview.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.diagnostics.cart.components.LabTestItemPreview

internal val labTestItemPreviewComponent: @Composable () -> Unit = {
    LabTestItemPreview()
}

/*
 * Internal composable entry that renders OrderRescheduleHomeServiceAdjustmentPreview directly,
 * supplying no arguments and wrapping it in no extra layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeServiceAdjustmentPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-66`() {
  OrderRescheduleHomeServiceAdjustmentPreview()
}

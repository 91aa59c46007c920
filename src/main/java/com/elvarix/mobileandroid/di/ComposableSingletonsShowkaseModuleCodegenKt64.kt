/*
 * Internal composable entry that renders OrderConsultationCardScheduledPreview as is, passing no
 * arguments and adding no layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.orders.components.OrderConsultationCardScheduledPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-64`() {
  OrderConsultationCardScheduledPreview()
}

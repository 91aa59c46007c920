/*
 * Internal composable entry that renders OrdersItemCardConsultationPreview directly, supplying no
 * arguments and adding no layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCardConsultationPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-71`() {
  OrdersItemCardConsultationPreview()
}

/*
 * Internal composable entry that renders OrdersItemCardLabPreview directly, with no arguments or
 * added layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCardLabPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-73`() {
  OrdersItemCardLabPreview()
}

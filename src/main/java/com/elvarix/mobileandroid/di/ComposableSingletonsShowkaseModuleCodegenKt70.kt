/*
 * Internal composable entry that renders OrdersHeaderSectionPreview directly, supplying no
 * arguments and adding no layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersHeaderSectionPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-70`() {
  OrdersHeaderSectionPreview()
}

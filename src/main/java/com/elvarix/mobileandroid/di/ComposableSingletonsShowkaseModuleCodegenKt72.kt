/*
 * Internal composable entry that renders OrdersItemCardHealthShopPreview directly, supplying no
 * arguments and adding no layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCardHealthShopPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-72`() {
  OrdersItemCardHealthShopPreview()
}

/*
 * Renders MyOrdersScreenPreview through a member call, so each run constructs a fresh
 * MyOrdersFragment.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.orders.MyOrdersFragment

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-67`() {
  MyOrdersFragment().MyOrdersScreenPreview()
}

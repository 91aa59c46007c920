/*
 * Internal composable entry that renders OrderConsultationCardWaitingPreview unchanged, with no
 * arguments or surrounding layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.orders.components.OrderConsultationCardWaitingPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-65`() {
  OrderConsultationCardWaitingPreview()
}

/*
 * Internal composable entry that renders OrdersConsultationScreenPreview directly, supplying no
 * arguments and adding no layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.ordersnew.consultation.OrdersConsultationScreenPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-75`() {
  OrdersConsultationScreenPreview()
}

/*
 * Internal composable entry that renders ChipStatusPreview directly, with no arguments or added
 * layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.ordersnew.components.ChipStatusPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-69`() {
  ChipStatusPreview()
}

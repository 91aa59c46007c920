/*
 * Internal composable entry that renders FilterSectionPreview directly, with no arguments or added
 * layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.ordersnew.filter.component.FilterSectionPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-76`() {
  FilterSectionPreview()
}

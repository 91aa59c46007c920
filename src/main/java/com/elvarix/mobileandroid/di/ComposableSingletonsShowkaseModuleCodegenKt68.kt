/*
 * Internal composable entry that renders EmptyCartPreview directly, with no arguments or added
 * layout.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.EmptyCartPreview

@Composable
internal fun `ComposableSingletonsShowkaseModuleCodegenKt-68`() {
  EmptyCartPreview()
}

/*
 * Keeps one shared composable lambda that draws TopBarHealthShopPreview, built once when the
 * object is first used.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.healthshop.components.TopBarHealthShopPreview

object ComposableSingletonsShowkaseModuleCodegenKt226 {
  /**
   * The fixed integer keys this lambda's group; it captures no state, so nothing needs tracking.
   */
  public val `lambda-78`: Function2<Composer, Int, Any?> = composableLambdaInstance(-563004464,
      false, @Composable
  {
    TopBarHealthShopPreview()
  })
}

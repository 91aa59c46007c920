/*
 * Keeps one shared composable lambda that draws TopBarHealthShopSearchPreview, so each caller gets
 * the same instance.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.healthshop.productlist.TopBarHealthShopSearchPreview

object ComposableSingletonsShowkaseModuleCodegenKt232 {
  /**
   * Callers invoke it with a Composer and change flags; the preview draws inside their
   * composition.
   */
  public val `lambda-83`: Function2<Composer, Int, Any?> = composableLambdaInstance(-476974486,
      false, @Composable
  {
    TopBarHealthShopSearchPreview()
  })
}

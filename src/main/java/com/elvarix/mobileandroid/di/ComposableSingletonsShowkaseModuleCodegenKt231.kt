/*
 * Keeps one shared composable lambda that draws ProductListScreenPreview, so each caller gets the
 * same instance.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListScreenPreview

object ComposableSingletonsShowkaseModuleCodegenKt231 {
  /**
   * The body captures nothing, so tracking is off and this single instance never changes.
   */
  public val `lambda-82`: Function2<Composer, Int, Any?> = composableLambdaInstance(1336818217,
      false, @Composable
  {
    ProductListScreenPreview()
  })
}

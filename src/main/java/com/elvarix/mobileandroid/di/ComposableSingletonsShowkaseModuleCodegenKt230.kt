/*
 * Keeps one shared composable lambda that draws PreviewProductDetailDescription, created on first
 * access and then reused.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.healthshop.productdetail.components.PreviewProductDetailDescription

object ComposableSingletonsShowkaseModuleCodegenKt230 {
  /**
   * Type carries Compose's implicit Composer and change-flag parameters; the result is Any?
   * because composables return Unit.
   */
  public val `lambda-81`: Function2<Composer, Int, Any?> = composableLambdaInstance(-1144356376,
      false, @Composable
  {
    PreviewProductDetailDescription()
  })
}

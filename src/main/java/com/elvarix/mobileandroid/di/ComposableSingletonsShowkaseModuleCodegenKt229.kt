/*
 * Keeps one shared composable lambda that draws PreviewProductDetailBottomBar, created on first
 * access and then reused.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.healthshop.productdetail.components.PreviewProductDetailBottomBar

object ComposableSingletonsShowkaseModuleCodegenKt229 {
  /**
   * Compose passes the Composer and change flags when invoking; the body just calls the preview.
   */
  public val `lambda-80`: Function2<Composer, Int, Any?> = composableLambdaInstance(104377426,
      false, @Composable
  {
    PreviewProductDetailBottomBar()
  })
}

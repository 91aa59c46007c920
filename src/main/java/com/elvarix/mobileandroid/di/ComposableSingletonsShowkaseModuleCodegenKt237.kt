/*
 * Keeps one shared composable lambda that draws ExploreWellnessCardViewPreview, initialised once
 * when the object loads.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.home.ExploreWellnessCardViewPreview

object ComposableSingletonsShowkaseModuleCodegenKt237 {
  /**
   * Invoked with Compose's Composer and change flags; the body captures nothing, so tracking stays
   * off.
   */
  public val `lambda-88`: Function2<Composer, Int, Any?> = composableLambdaInstance(-956003409,
      false, @Composable
  {
    ExploreWellnessCardViewPreview()
  })
}

/*
 * Keeps one shared composable lambda that draws RecentProductCardPreview, initialised once when
 * the object loads.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.healthshop.search.RecentProductCardPreview

object ComposableSingletonsShowkaseModuleCodegenKt234 {
  /**
   * No captured state, so false skips tracking and the instance is reused unchanged.
   */
  public val `lambda-85`: Function2<Composer, Int, Any?> = composableLambdaInstance(190407404,
      false, @Composable
  {
    RecentProductCardPreview()
  })
}

/*
 * Keeps one shared composable lambda that draws BottomCardTrackPreview, initialised once when the
 * object loads.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.home.BottomCardTrackPreview

object ComposableSingletonsShowkaseModuleCodegenKt236 {
  /**
   * Untracked, non-capturing lambda, so one instance serves every composition that invokes it.
   */
  public val `lambda-87`: Function2<Composer, Int, Any?> = composableLambdaInstance(857789294,
      false, @Composable
  {
    BottomCardTrackPreview()
  })
}

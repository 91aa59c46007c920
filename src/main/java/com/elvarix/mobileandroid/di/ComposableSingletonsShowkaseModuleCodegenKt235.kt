/*
 * Keeps one shared composable lambda that draws ProgressLoaderPreview, initialised once when the
 * object loads.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.healthshop.ProgressLoaderPreview

object ComposableSingletonsShowkaseModuleCodegenKt235 {
  /**
   * Invoked with a Composer and flags; the key stays fixed so group identity holds.
   */
  public val `lambda-86`: Function2<Composer, Int, Any?> = composableLambdaInstance(-1623385299,
      false, @Composable
  {
    ProgressLoaderPreview()
  })
}

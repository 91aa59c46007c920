/*
 * Keeps one shared composable lambda that draws SearchBarClickablePreview, built once when the
 * object is first used.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.healthshop.components.SearchBarClickablePreview

object ComposableSingletonsShowkaseModuleCodegenKt225 {
  /**
   * The Int argument carries Compose change flags; passing false leaves this non-capturing lambda
   * untracked.
   */
  public val `lambda-77`: Function2<Composer, Int, Any?> = composableLambdaInstance(1250788239,
      false, @Composable
  {
    SearchBarClickablePreview()
  })
}

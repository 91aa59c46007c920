/*
 * Keeps one shared composable lambda that draws PreviewItemAmount, built once and reused by every
 * caller.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.healthshop.productdetail.components.PreviewItemAmount

object ComposableSingletonsShowkaseModuleCodegenKt227 {
  /**
   * Invoking it needs a Composer and change-flag Int, which Compose supplies; the body ignores
   * both.
   */
  public val `lambda-79`: Function2<Composer, Int, Any?> = composableLambdaInstance(1918170129,
      false, @Composable
  {
    PreviewItemAmount()
  })
}

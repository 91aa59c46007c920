/*
 * Keeps one shared composable lambda that draws OnboardingPageScreenCarouselPreview, created on
 * first access and then reused.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.onboarding.OnboardingPageScreenCarouselPreview

object ComposableSingletonsShowkaseModuleCodegenKt23 {
  /**
   * Its fixed key identifies the group; false means no tracking, since nothing is captured.
   */
  public val `lambda-119`: Function2<Composer, Int, Any?> = composableLambdaInstance(-825421718,
      false, @Composable
  {
    OnboardingPageScreenCarouselPreview()
  })
}

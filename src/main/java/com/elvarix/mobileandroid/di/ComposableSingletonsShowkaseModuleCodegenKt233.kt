/*
 * Keeps one shared composable lambda that draws ScheduleDeliveryScreenPreview, so each caller gets
 * the same instance.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.healthshop.scheduledelivery.ScheduleDeliveryScreenPreview

object ComposableSingletonsShowkaseModuleCodegenKt233 {
  /**
   * The constant key anchors this lambda's group; untracked because no outside values flow into
   * it.
   */
  public val `lambda-84`: Function2<Composer, Int, Any?> = composableLambdaInstance(2004200107,
      false, @Composable
  {
    ScheduleDeliveryScreenPreview()
  })
}

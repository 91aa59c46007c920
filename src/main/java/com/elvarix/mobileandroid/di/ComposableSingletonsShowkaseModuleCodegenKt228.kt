/*
 * Keeps one shared composable lambda that draws DoctorListItemPreview, built once and reused by
 * every caller.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.chat.doctorlist.DoctorListItemPreview

object ComposableSingletonsShowkaseModuleCodegenKt228 {
  /**
   * Untracked because the body captures nothing, so the same instance stays valid across
   * recompositions.
   */
  public val `lambda-8`: Function2<Composer, Int, Any?> = composableLambdaInstance(-2058316151,
      false, @Composable
  {
    DoctorListItemPreview()
  })
}

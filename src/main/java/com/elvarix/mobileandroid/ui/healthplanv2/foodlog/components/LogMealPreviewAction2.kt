/*
 * Another zero-argument callback whose invoke body is empty.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

internal object LogMealPreviewAction2 : Function0<Unit> {
  override fun invoke() {
  }
}

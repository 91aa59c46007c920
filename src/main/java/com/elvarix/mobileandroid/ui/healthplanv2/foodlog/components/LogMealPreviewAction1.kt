/*
 * Zero-argument callback; calling it has no effect and returns Unit.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

internal object LogMealPreviewAction1 : Function0<Unit> {
  override fun invoke() {
  }
}

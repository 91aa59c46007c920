/*
 * Zero-argument callback whose invoke does nothing and returns Unit straight away.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

internal object LogMealDropdownPreviewAction : Function0<Unit> {
  override fun invoke() {
  }
}

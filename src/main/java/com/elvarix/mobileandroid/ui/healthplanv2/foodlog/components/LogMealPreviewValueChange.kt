/*
 * Single-string callback; the passed value is dropped without any side effect.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

internal object LogMealPreviewValueChange : Function1<String, Unit> {
  override fun invoke(value: String) {
  }
}

/*
 * Text-change callback that receives the field text and does nothing with it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

internal object LogMealTextFieldPreviewValueChange : Function1<String, Unit> {
  override fun invoke(text: String) {
  }
}

/*
 * Single-string change callback that drops its argument and takes no action.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

internal object MealDetailSectionPreviewValueChange : Function1<String, Unit> {
  override fun invoke(text: String) {
  }
}

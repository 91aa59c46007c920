/*
 * Callback that takes a selected pair of strings and ignores it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

internal object LogMealDropdownPreviewSelect : Function1<Pair<String, String>, Unit> {
  override fun invoke(selected: Pair<String, String>) {
  }
}

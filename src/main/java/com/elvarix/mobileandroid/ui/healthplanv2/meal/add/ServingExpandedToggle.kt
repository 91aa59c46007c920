/*
 * Flips the shared serving-expanded MutableState on each invocation, so composables reading it see
 * the new value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.runtime.MutableState

internal class ServingExpandedToggle(
  private val servingExpanded: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    servingExpanded.value = !servingExpanded.value
  }
}

/*
 * Flips the shared nutrient-expanded MutableState on each invocation, so composables reading it
 * see the new value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.runtime.MutableState

internal class NutrientExpandedToggle(
  private val nutrientExpanded: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    nutrientExpanded.value = !nutrientExpanded.value
  }
}

/*
 * Adapts a focus-change listener so each focus event reports the captured meal to the supplied
 * handler.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.ui.focus.FocusState

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

internal class MealFocusChanged(
  private val onFocusChanged: (MealEntity) -> Unit,
  private val meal: MealEntity,
) : Function1<FocusState, Unit> {
  override fun invoke(focusState: FocusState) {
    // The focus state is ignored, so gaining and losing focus both fire.
    onFocusChanged.invoke(meal)
  }
}

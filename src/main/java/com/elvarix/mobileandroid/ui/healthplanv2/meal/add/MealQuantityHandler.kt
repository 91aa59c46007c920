/*
 * Reacts to a meal entity callback by looking only at the quantity text currently held in
 * mealData. When that text counts as empty, it asks the view model to set that serving's quantity
 * to 0.1.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

internal class MealQuantityHandler(
  private val viewModel: AddMealViewModel,
  private val mealData: State<MealData>
) : (MealEntity) -> Unit {

  // An empty or zero quantity falls back to the minimum of 0.1
  override fun invoke(entity: MealEntity) {
    // Only these three exact strings match, so input such as "0.0" or "00" is left unchanged.
    if (mealData.value.input.isEmpty() || mealData.value.input == "0" || mealData.value.input == "0.")
      viewModel.updateQuantity(
        mealData.value.referenceId,
        mealData.value.servingId,
        "0.1",
        "0.1"
      )
  }
}

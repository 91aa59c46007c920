/*
 * Packages a recommended food item and its meal context as a no-argument callback that forwards
 * them to addRecommendedFood.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsFoodItem

internal class AddRecommendedFoodAction(
  private val viewModel: LogMealViewModel,
  private val extra: LogMealExtra,
  private val isLaunchedFromDeepLink: Boolean,
  private val item: HealthPlanRecommendedMealsFoodItem
) : () -> Unit {
  override operator fun invoke() {
    viewModel.addRecommendedFood(
      extra.module,
      extra.subscriptionId,
      extra.date,
      if (isLaunchedFromDeepLink) viewModel.tempDayNo else extra.dayNo,
      extra.typeCode,
      item
    )
  }
}

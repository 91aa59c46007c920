/*
 * A predicate that is true when a recommended food's referenceId equals that of any logged food in
 * the given pairs, and false when the list is empty. The serving options in the pairs are not
 * consulted.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity

internal class RecommendedFoodInFoodsFilter(
  private val foods: List<Pair<HealthPlanLoggedMealsFoodItem, List<ServingOptionEntity>>>
) : Function1<HealthPlanRecommendedMealsFoodItem, Boolean> {

  override fun invoke(recFood: HealthPlanRecommendedMealsFoodItem): Boolean {
    return foods.any { it.first.referenceId == recFood.referenceId }
  }
}

/*
 * Merges meal details from a lookup result into the logged and recommended food items passed in,
 * changing those items in place rather than returning anything. Each item is matched to a
 * MealEntity by referenceId and to a serving option by servingId. Name, default quantity, unit and
 * nutrients are copied from the match, and the item keeps its own values where nothing matches.
 * Each logged item also gets all of its meal's serving options appended to its paired list.
 * Loading is ignored, and an error only hides the update spinner.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsNutrientItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsNutrientItem
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity
import com.elvarix.mobileandroid.utils.replaceIfNull

import kotlinx.coroutines.flow.FlowCollector

internal class GetHealthPlanActiveCollector(
  private val viewModel: LogMealViewModel,
  private val foods: List<Pair<HealthPlanLoggedMealsFoodItem, MutableList<ServingOptionEntity>>>,
  private val recFoods: List<HealthPlanRecommendedMealsFoodItem>
) :
  FlowCollector<UseCaseResult<DataEntity<List<MealEntity>>>> {

  override suspend fun emit(value: UseCaseResult<DataEntity<List<MealEntity>>>) {
    when (value) {
      is UseCaseResult.Loading -> {
      }

      UseCaseResult.Complete, is UseCaseResult.Success<DataEntity<List<MealEntity>>> -> {
        foods.forEach {
          // Only the first meal with the same referenceId is used. If no meal or option matches,
          // the name, unit and nutrients stay as they were, and the default quantity is taken from
          // the logged servingQuantity.
          val food = value.getData()?.data?.find { food -> food.referenceId == it.first.referenceId }
          val servingOption =
            food?.servingOptions?.find { servingOption -> servingOption.servingId == it.first.servingId }

          it.second.addAll(food?.servingOptions ?: listOf())
          it.first.name = food?.name.replaceIfNull(it.first.name)
          it.first.defaultServingQuantity =
            servingOption?.defaultServingQuantity.replaceIfNull(
              it.first.servingQuantity.toDouble()
            )
          it.first.servingUnit =
            servingOption?.servingUnit.replaceIfNull(it.first.servingUnit)

          (it.first.nutrients as MutableList).addAll(
            food?.servingOptions?.find { servingOption -> servingOption.servingId == it.first.servingId }?.nutrients?.map { nutrient ->
              HealthPlanLoggedMealsNutrientItem(
                nutrient.nutrientType,
                nutrient.amount
              )
            } ?: listOf()
          )

        }

        // This becomes true if at least one recommended food's servingId exists among its meal's
        // options, and it then applies to every recommended food. For example, with two foods
        // where only the first matches, the second also keeps its servingId and gets no nutrients
        // added.
        var shouldUpdateServingId = false
        recFoods.forEach {
          val food = value.getData()?.data?.find { food -> food.referenceId == it.referenceId }
          if (
            (food?.servingOptions?.filter { servingOption -> servingOption.servingId == it.servingId }
              ?.size ?: 0) > 0
          ) {
            shouldUpdateServingId = true
          }
        }

        recFoods.forEach {
          val food = value.getData()?.data?.find { food -> food.referenceId == it.referenceId }
          val servingOption =
            food?.servingOptions?.find { servingOption -> servingOption.servingId == it.servingId }

          if (shouldUpdateServingId) {
            it.name = food?.name.replaceIfNull(it.name)
            it.defaultServingQuantity =
              servingOption?.defaultServingQuantity ?: it.defaultServingQuantity
            it.servingUnit =
              servingOption?.servingUnit.replaceIfNull(it.servingUnit)

            (it.nutrients as MutableList).addAll(
              food?.servingOptions?.find { servingOption -> servingOption.servingId == it.servingId }?.nutrients?.map { nutrient ->
                HealthPlanRecommendedMealsNutrientItem(
                  nutrient.nutrientType,
                  nutrient.amount
                )
              } ?: listOf()
            )
          } else {
            // No servingId matched for any food, so servingOption is always null in this branch.
            // The default quantity therefore falls back to the current servingQuantity before that
            // value is replaced, and the food moves to its meal's first serving option, taking its
            // id, selected quantity and nutrients.
            it.name = food?.name.replaceIfNull(it.name)
            it.defaultServingQuantity =
              servingOption?.defaultServingQuantity.replaceIfNull(
                it.servingQuantity
              )
            it.servingUnit =
              servingOption?.servingUnit.replaceIfNull(it.servingUnit)

            // With no meal or no options, servingId is set to an empty string while
            // servingQuantity keeps its old value.
            it.servingId = food?.servingOptions?.firstOrNull()?.servingId.orEmpty()
            it.servingQuantity =
              food?.servingOptions?.firstOrNull()?.selectedServingQuantity?.toDouble()
                .replaceIfNull(it.servingQuantity)

            (it.nutrients as MutableList).addAll(
              food?.servingOptions?.firstOrNull()?.nutrients?.map { nutrient ->
                HealthPlanRecommendedMealsNutrientItem(
                  nutrient.nutrientType,
                  nutrient.amount
                )
              } ?: listOf()
            )
          }
        }
      }

      is UseCaseResult.Error -> {
        // An error leaves all items unchanged and only hides the update spinner.
        viewModel.changeUpdateLoadingVisibility(false)
      }
    }
  }
}

/*
 * Opens the search-meal screen, packing the log-meal context and the current meal lists into a
 * SearchMealExtra. The meals are read from uiState when the click happens, so they reflect the
 * latest state rather than the state at construction time. Both added and recommended meals are
 * converted to MealsEntity items.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.entity.MealsEntity
import com.elvarix.mobileandroid.ui.healthplanv2.meal.search.SearchMealExtra
import com.elvarix.mobileandroid.ui.healthplanv2.meal.search.SearchMealFragmentArgs

internal class NavigateToSearchMealAction(
    private val navController: NavController,
    private val extra: LogMealExtra,
    private val isLaunchedFromDeepLink: Boolean,
    private val viewModel: LogMealViewModel,
    private val mealTypeName: String,
    private val dataHealthCoach: HealthCoach?,
    private val uiState: State<LogMealViewModel.LogMealUIState>
): () -> Unit {
    override fun invoke() {
        // The day number comes from viewModel.tempDayNo when the screen was opened by a deep link,
        // and from extra.dayNo otherwise. SavePatientLoggedMealsAction makes the same choice. The
        // args are turned into a Bundle with toBundle for navigate.
        navController.navigate(
            R.id.searchMealFragment,
            SearchMealFragmentArgs(
                extra = SearchMealExtra(
                    mealName = mealTypeName,
                    subscriptionId = extra.subscriptionId,
                    dayNo = if (isLaunchedFromDeepLink) viewModel.tempDayNo else extra.dayNo,
                    selectedDate = extra.date,
                    mealTypeCode = extra.typeCode,
                    loggedMeals = uiState.value.addedMeals.map {
                        // calories is the amount of the "CALORIES" nutrient; with no such
                        // nutrient it falls back to 1.0.
                        val caloriesNutrient = it.first.nutrients.find { nutrient -> nutrient.nutrientType == "CALORIES" }
                        MealsEntity(
                            foodId = it.first.referenceId,
                            foodName = it.first.name,
                            quantity = it.first.servingQuantity.toDouble(),
                            measurement = it.first.servingUnit,
                            servingId = it.first.servingId,
                            calories = caloriesNutrient?.amount ?: 1.0
                        )
                    },
                    recommendedMeals = uiState.value.recommendedMeals.map {
                        // Recommended meals are plain items, not pairs, and their servingQuantity
                        // is passed on unconverted. Calories use the same CALORIES lookup with a
                        // 1.0 fallback, so an item listing CALORIES 120 gets calories 120.
                        val caloriesNutrient =
                            it.nutrients.find { nutrient -> nutrient.nutrientType == "CALORIES" }
                        MealsEntity(
                            foodId = it.referenceId,
                            foodName = it.name,
                            quantity = it.servingQuantity,
                            measurement = it.servingUnit,
                            servingId = it.servingId,
                            calories = caloriesNutrient?.amount ?: 1.0
                        )
                    },
                    healthCoach = dataHealthCoach
                )
            ).toBundle()
        )
    }
}

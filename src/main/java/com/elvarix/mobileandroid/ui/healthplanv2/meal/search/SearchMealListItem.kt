/*
 * Shows one search result as a full-width meal item with an 8dp gap below it, and toggles the
 * meal's selection through the view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

@Composable
fun SearchMealListItem(
    meal: MealEntity,
    viewModel: SearchMealScreenViewModel,
) {
    MealItem(
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        meal = meal,
        isRecommendedmeals = false,
    ) {
        // Uses the tapped meal's isSelected flag, so a selected meal is removed and any other meal
        // is added.
        if (it.isSelected) viewModel.removeMeal(it) else viewModel.addMeal(it)
    }
}

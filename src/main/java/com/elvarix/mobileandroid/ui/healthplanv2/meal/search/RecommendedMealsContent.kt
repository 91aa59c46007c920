/*
 * Adds the recommended-meals section to a LazyColumn, choosing one of three exclusive states from
 * the shared UI state: loading shimmer, error with retry, or the meal list. Loading is checked
 * before the error flag, so a reload in progress hides an earlier error. Toggling a meal calls the
 * view model's addMeal or removeMeal. The class keeps no state of its own and reads uiState on
 * each invocation.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal class RecommendedMealsContent(
    private val uiState: State<SearchMealScreenUiState>,
    private val innerPadding: PaddingValues,
    private val viewModel: SearchMealScreenViewModel,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        if (uiState.value.isLoadingRecommendedMeals) {
            lazyColumn.item {
                ShimmerRecommendedMeal()
            }
        } else if (uiState.value.isRecommendedMealError) {
            lazyColumn.item {
                // Retry calls the same retryFetchData as the full-screen error state, not a call
                // specific to recommendations.
                ErrorState(modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                    onRetryClicked = {
                        viewModel.retryFetchData()
                    })
            }

        } else {
            // When loading has finished with no error but the list is empty, nothing is added to
            // the scope, not even the header text.
            if (uiState.value.recommendedMeal.isNotEmpty()) {
                lazyColumn.item {
                    Text(
                        text = "Berikut Senchoyce untuk Perencanaan Makan Kamu. Kamu Dapat Menambahkan ke Daftar Makan Jika Ada yang Ingin Dipilih",
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center
                    )
                }

                val mealList = uiState.value.recommendedMeal
                lazyColumn.items(mealList) { item ->
                    MealItem(
                        modifier = Modifier.fillMaxWidth(),
                        meal = item,
                        isRecommendedmeals = true,
                        onMealSelectionUpdated = {
                            // Tapping a meal toggles its selection
                            if (it.isSelected) {
                                // isSelected holds the state before the tap. For example, a meal
                                // already selected is removed, and an unselected one is added.
                                viewModel.removeMeal(it)
                            } else {
                                viewModel.addMeal(it)
                            }
                        }
                    )
                }
            }
        }
    }
}

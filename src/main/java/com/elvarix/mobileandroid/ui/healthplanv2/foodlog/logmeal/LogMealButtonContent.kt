/*
 * Draws the add-meal button of the log-meal screen and wires its click to a
 * NavigateToSearchMealAction. Values the action needs at click time are passed straight through.
 * The meal type label is resolved here, during composition, because stringResource can only be
 * called from a composable and the action's invoke is not one.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.ui.healthplanv2.access.enums.MealType

internal class LogMealButtonContent(
    private val isHealthPlanExpired: Boolean,
    private val uiState: State<LogMealViewModel.LogMealUIState>,
    private val navController: NavController,
    private val extra: LogMealExtra,
    private val isLaunchedFromDeepLink: Boolean,
    private val viewModel: LogMealViewModel,
    private val dataHealthCoach: HealthCoach?
) {
    @Composable
    fun invoke() {
        // The button is left out entirely while content is loading or once the health plan has
        // expired.
        if (!uiState.value.contentLoading && !isHealthPlanExpired) {
            // mealType must be null, empty or the exact name of a MealType constant. Null or empty
            // gives an empty label, and any other text makes MealType.valueOf throw.
            ElvarixRoundedButtonWithColor(
                content = {
                    Text(text = stringResource(R.string.common_add_meal))
                },
                onClick = NavigateToSearchMealAction(
                    navController = navController,
                    extra = extra,
                    isLaunchedFromDeepLink = isLaunchedFromDeepLink,
                    viewModel = viewModel,
                    mealTypeName = if (uiState.value.mealType.orEmpty().isEmpty()) ""
                    else stringResource(MealType.valueOf(uiState.value.mealType.orEmpty()).text),
                    dataHealthCoach = dataHealthCoach,
                    uiState = uiState
                ),
                modifier = Modifier
            )
        }
    }
}

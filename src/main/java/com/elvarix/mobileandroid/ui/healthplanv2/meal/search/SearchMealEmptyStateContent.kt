/*
 * Renders the empty search state with the extra's health coach and sends chat taps to the view
 * model's nutritionist-chat navigation.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.compose.runtime.Composable

@Composable
fun SearchMealEmptyStateContent(
    extra: SearchMealExtra,
    viewModel: SearchMealScreenViewModel,
) {
    EmptyState(
        healthCoach = extra.healthCoach,
        onChatClicked = { viewModel.navigateToChatNutritionist() },
    )
}

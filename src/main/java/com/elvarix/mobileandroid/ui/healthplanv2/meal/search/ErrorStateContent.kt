/*
 * Wraps the error screen in a `@Composable () -> Unit` so a screen can pass it wherever a
 * composable slot is expected. It fills the given padding, and a retry tap calls the view model's
 * retryFetchData.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ErrorStateContent(
    private val innerPadding: PaddingValues,
    private val viewModel: SearchMealScreenViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ErrorState(modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize(),
            onRetryClicked = {
                viewModel.retryFetchData()
            })
    }
}

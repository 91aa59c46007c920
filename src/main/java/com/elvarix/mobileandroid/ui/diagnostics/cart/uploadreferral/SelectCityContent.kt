/*
 * Shows the city picker: it passes a SearchCity state's city list to the shared picker screen,
 * with isCity true, and sends each tap to viewModel.selectCity.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Content of city selection
 */
internal class SelectCityContent(
    private val uiState: UploadReferralUiState,
    private val viewModel: UploadReferralViewModel
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The cast throws unless uiState is SearchCity when this composes.
        SelectCitySpecialtyScreen(
            (uiState as UploadReferralUiState.SearchCity).cityList,
            paddingValues = paddingValues,
            isCity = true,
            onItemClick = SelectCityAction(viewModel)
        )
    }
}

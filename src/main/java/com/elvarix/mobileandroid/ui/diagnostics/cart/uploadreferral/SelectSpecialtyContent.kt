/*
 * Shows the specialty picker: it passes a SearchSpecialty state's list to the shared picker
 * screen, with isCity false, and sends each tap to viewModel.selectSpecialty.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 *  Specialty list
 * */
internal class SelectSpecialtyContent(
    private val uiState: UploadReferralUiState,
    private val viewModel: UploadReferralViewModel
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The cast throws unless uiState is SearchSpecialty when this composes.
        SelectCitySpecialtyScreen(
            (uiState as UploadReferralUiState.SearchSpecialty).specialtyList,
            paddingValues = paddingValues,
            isCity = false,
            onItemClick = SelectSpecialtyAction(viewModel)
        )
    }
}

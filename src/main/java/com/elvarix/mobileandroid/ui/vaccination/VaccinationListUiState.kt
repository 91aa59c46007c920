/*
 * The list screen has three states: loading, success with the card models to show, and an error
 * that carries no details.
 */
package com.elvarix.mobileandroid.ui.vaccination

import com.elvarix.mobileandroid.ui.vaccination.components.VaccinationCardModel

sealed class VaccinationListUiState {
    object Loading : VaccinationListUiState()
    class Success(val vaccinations: List<VaccinationCardModel>) : VaccinationListUiState()
    object Error : VaccinationListUiState()
}

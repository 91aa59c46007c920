/*
 * Loads vaccine categories through a use case and exposes the outcome as a state flow for the
 * vaccination screen. The state starts as Loading. Calling getVaccineCategories collects the use
 * case's result stream in the view-model scope, and each emission replaces the state, so observers
 * see the most recent result.
 */
package com.elvarix.mobileandroid.ui.vaccination

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineCategoryUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class VaccinationViewModel @Inject constructor(
    private val getVaccineCategoryUseCase: GetVaccineCategoryUseCase,
    userCheckHelper: UserCheckHelper
): UserCheckViewModel(userCheckHelper) {
    /**
     * Starts as Loading so the screen shows progress even before getVaccineCategories is first
     * called.
     */
    private val _uiState = MutableStateFlow<VaccinationUiState>(VaccinationUiState.Loading)
    val uiState: StateFlow<VaccinationUiState> = _uiState.asStateFlow()

    fun getVaccineCategories() {
        viewModelScope.launch {
            // The input is Unit. Each Error, Success or Loading emission overwrites the state, and
            // any other result type leaves it unchanged.
            getVaccineCategoryUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> _uiState.value = VaccinationUiState.Error(result.exception)
                    is UseCaseResult.Success -> _uiState.value = VaccinationUiState.Success(result.data)
                    is UseCaseResult.Loading -> _uiState.value = VaccinationUiState.Loading
                    else -> {}
                }
            }
        }
    }
}

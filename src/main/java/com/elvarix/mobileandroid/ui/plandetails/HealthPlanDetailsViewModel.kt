/*
 * Loads one health plan's details and exposes them as observable UI state. The state starts at
 * Loading, and getDetails collects the use case's result flow in viewModelScope, so collection
 * stops when the view model is cleared. Each emitted result is turned into the matching UI state.
 */
package com.elvarix.mobileandroid.ui.plandetails

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.myplan.usecase.GetHealthPlanDetailsUseCase
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HealthPlanDetailsViewModel @Inject constructor(
    private val getHealthPlanDetailsUseCase: GetHealthPlanDetailsUseCase,
    userCheckHelper: UserCheckHelper
) : UserCheckViewModel(userCheckHelper) {

    private val _uiState = MutableStateFlow<HealthPlanDetailsUIState>(HealthPlanDetailsUIState.Loading)
    val uiState: StateFlow<HealthPlanDetailsUIState> = _uiState.asStateFlow()

    fun getDetails(id: String) {
        viewModelScope.launch {
            // Each emission overwrites the state, so a later Loading after Success shows loading
            // again; error details are not carried over.
            getHealthPlanDetailsUseCase(id).collect { result ->
                when(result) {
                    is UseCaseResult.Success -> _uiState.value = HealthPlanDetailsUIState.Success(result.data)
                    is UseCaseResult.Loading -> _uiState.value = HealthPlanDetailsUIState.Loading
                    is UseCaseResult.Error -> _uiState.value = HealthPlanDetailsUIState.Error
                    // Complete leaves the last state in place.
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }
}

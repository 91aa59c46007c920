/*
 * Loads a vaccine's detail as a flow of loading, error and success results and mirrors each one
 * into a screen state. Each successful detail then starts a second request to the loyalty use case
 * for points on that vaccine, and its result is published in a separate state. Callers start with
 * getVaccineDetail, and the loyalty state stays Loading until a detail succeeds. Both collections
 * run in viewModelScope, so they stop when the view model is cleared.
 */
package com.elvarix.mobileandroid.ui.vaccination.detail

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDetailEntity
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineDetailUseCase
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VaccinationDetailViewModel @Inject constructor(
    private val getVaccinationDetailUseCase: GetVaccineDetailUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
    userCheckHelper: UserCheckHelper,
) : UserCheckViewModel(userCheckHelper) {

    /**
     * Starts as Loading so collectors see a loading screen before getVaccineDetail is first
     * called.
     */
    private val _uiState = MutableStateFlow<VaccinationDetailUiState>(VaccinationDetailUiState.Loading)
    val uiState: StateFlow<VaccinationDetailUiState>
        get() = _uiState

    /**
     * Kept apart from the detail state so that a points error or reload never replaces an already
     * shown vaccine detail.
     */
    private val _loyaltyUiState: MutableStateFlow<LoyaltyCalculatePointUiState> =
        MutableStateFlow(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState

    /**
     * Each call launches a new collection, and nothing cancels an earlier one, so two calls can
     * both write to the same state and the latest emission wins.
     */
    fun getVaccineDetail(vaccineId: String) {
        viewModelScope.launch {
            getVaccinationDetailUseCase.invoke(vaccineId).collect {
                when (it) {
                    is UseCaseResult.Error -> _uiState.value = VaccinationDetailUiState.Error(exception = it.exception)
                    is UseCaseResult.Success -> {
                        _uiState.value = VaccinationDetailUiState.Success(vaccineDetail = it.data)
                        // Runs only after the Success state is set, and once for every Success
                        // emitted, so a flow that emits Success twice starts two point requests.
                        fetchLoyaltyCalculatePoint(it.data)
                    }
                    is UseCaseResult.Loading -> _uiState.value = VaccinationDetailUiState.Loading
                    else -> {}
                }
            }
        }
    }

    private fun fetchLoyaltyCalculatePoint(data: VaccineDetailEntity) {
        viewModelScope.launch {
            // The request holds a single product built from the vaccine's id, its name and its
            // original price converted with toInt, plus the current time from
            // getCurrentDateTimeInIso8601Pattern.
            loyaltyCalculatePointUseCase.invoke(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = "202212200001",
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    products = listOf(
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            data.vaccineId,
                            data.name,
                            1,
                            "0",
                            "vaccine",
                            data.originalPrice.toInt(),
                            "000"
                        )
                    )
                )
            ).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> {
                        // The lambda ignores the previous value, so each result simply replaces
                        // whatever loyalty state was there before.
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Loading }
                    }
                    is UseCaseResult.Error -> {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Error(result.exception) }
                    }
                    is UseCaseResult.Success -> {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Success(result.data) }
                    }
                    else -> {}
                }
            }
        }
    }
}

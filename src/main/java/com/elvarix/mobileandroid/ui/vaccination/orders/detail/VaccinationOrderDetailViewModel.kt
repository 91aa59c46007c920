/*
 * Loads one vaccination order and then the loyalty points for it, publishing each into its own
 * state flow, both of which start as Loading. getOrderDetails collects the order use case and
 * mirrors each result into uiState. Every Success also starts a loyalty calculation whose results
 * go to loyaltyUiState. checkIfUserShouldLogin writes to the same uiState, so whichever coroutine
 * writes last wins: a later order result can replace LoginFromDeepLink, and the reverse.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderDetailUseCase
import com.elvarix.mobileandroid.utils.currentDateTimeInIso8601Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class VaccinationOrderDetailViewModel @Inject constructor(
    private val getVaccineOrderDetailUseCase: GetVaccineOrderDetailUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
) : ViewModel() {
    /**
     * Mutable backing flow, exposed read-only as uiState so only this view model can change the
     * screen state.
     */
    private val _uiState =
        MutableStateFlow<VaccinationOrderDetailUiState>(VaccinationOrderDetailUiState.Loading)
    val uiState: StateFlow<VaccinationOrderDetailUiState> = _uiState

    private val _loyaltyUiState =
        MutableStateFlow<LoyaltyCalculatePointUiState>(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> =
        _loyaltyUiState

    /**
     * Each call launches a new collector without cancelling earlier ones, so two calls leave two
     * collections writing the same uiState.
     */
    fun getOrderDetails(orderId: String) {
        viewModelScope.launch {
            getVaccineOrderDetailUseCase(orderId).collect { result ->
                when (result) {
                    is UseCaseResult.Error ->
                        _uiState.value = VaccinationOrderDetailUiState.Error(result.exception)
                    is UseCaseResult.Success -> {
                        _uiState.value =
                            VaccinationOrderDetailUiState.Success(result.data)
                        // Runs once per Success emission, so a use case that emits Success several
                        // times starts several loyalty calculations, all writing to
                        // loyaltyUiState.
                        fetchLoyaltyCalculatePoint(result.data)
                    }
                    is UseCaseResult.Loading ->
                        _uiState.value = VaccinationOrderDetailUiState.Loading
                    else -> {}
                }
            }
        }
    }

    fun checkIfUserShouldLogin(fromDeepLink: Boolean) {
        viewModelScope.launch {
            // When getData yields null, the user counts as not logged in, so a deep-link entry
            // then switches to LoginFromDeepLink.
            val isUserLoggedIn = checkUserLoggedInUseCase(Unit).getData() ?: false
            // Only deep-link entries by logged-out users are redirected; in every other case
            // uiState is left as it is.
            if (fromDeepLink && !isUserLoggedIn) {
                _uiState.value = VaccinationOrderDetailUiState.LoginFromDeepLink
            }
        }
    }

    private fun fetchLoyaltyCalculatePoint(data: VaccineOrderEntity) {
        viewModelScope.launch {
            // Read once per calculation and sent as notaDate.
            val serverCurrentTime = currentDateTimeInIso8601Pattern
            val getLoyaltyCalculatePointParams = GetLoyaltyCalculatePointUseCase.Param(
                transactId = "202212200001",
                notaDate = serverCurrentTime,
                products = data.orderItems.map {
                    // Each order item becomes one product with quantity 1, and a missing vaccineId
                    // or name is sent as an empty string. netto comes from actualAmount.toInt();
                    // for a Double amount this truncates, so 150000.75 becomes 150000.
                    GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                        productId = it.vaccineId ?: "",
                        productName = it.name ?: "",
                        quantity = 1,
                        loyaltyProductGroupId = "0",
                        productGroup = "vaccine",
                        netto = it.actualAmount.toInt(),
                        idPayment = "000",
                    )
                },
            )

            loyaltyCalculatePointUseCase(getLoyaltyCalculatePointParams).collect { result ->
                when (result) {
                    // The update lambdas ignore the previous value, so each result simply replaces
                    // the loyalty state.
                    UseCaseResult.Loading -> _loyaltyUiState.update { LoyaltyCalculatePointUiState.Loading }
                    is UseCaseResult.Error ->
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Error(result.exception) }
                    is UseCaseResult.Success ->
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Success(result.data)
                        }
                    else -> {}
                }
            }
        }
    }

}

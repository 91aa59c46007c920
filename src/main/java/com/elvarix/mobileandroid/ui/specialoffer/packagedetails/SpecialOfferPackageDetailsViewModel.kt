/*
 * Loads the details of one package inside a special offer and exposes them to the UI as a
 * read-only state flow. Cart handling comes from CartWithValidationViewModel, which receives every
 * constructor dependency except the details use case. Calling getSpecialOfferPackageDetails
 * launches a coroutine in viewModelScope. That coroutine collects the use case's flow and turns
 * each result into a SpecialOfferPackageDetailsDataState.
 */
package com.elvarix.mobileandroid.ui.specialoffer.packagedetails

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase
import com.elvarix.mobileandroid.domain.specialoffer.model.SpecialOfferPackageDetailsParameter
import com.elvarix.mobileandroid.domain.specialoffer.usecase.GetSpecialOfferPackageDetailsUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.ui.cart.CartWithValidationViewModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SpecialOfferPackageDetailsViewModel @Inject constructor(
    private val getSpecialOfferPackageDetailsUseCase: GetSpecialOfferPackageDetailsUseCase,
    getCartUseCase: GetCartUseCase,
    addCartUseCase: AddCartUseCase,
    deleteCartItemUseCase: DeleteCartItemUseCase,
    validateAddToCartUseCase: ValidateAddToCartUseCase,
    checkPatientIdUseCase: CheckPatientIdUseCase,
    userCheckHelper: UserCheckHelper,
    moEngageEventHandler: EngageEventHandler
) : CartWithValidationViewModel(
    getCartUseCase,
    addCartUseCase,
    deleteCartItemUseCase,
    validateAddToCartUseCase,
    checkPatientIdUseCase,
    userCheckHelper,
    moEngageEventHandler
) {

    /**
     * Starts as Loading, so the screen shows a loading state before the first result arrives. Only
     * this class writes the value, and observers read it through uiState.
     */
    private val _uiState = MutableStateFlow<SpecialOfferPackageDetailsDataState>(SpecialOfferPackageDetailsDataState.Loading)
    val uiState: StateFlow<SpecialOfferPackageDetailsDataState> = _uiState.asStateFlow()

    /**
     * Each call launches its own collection and never cancels an earlier one, so when two calls
     * overlap, whichever emission lands last sets the state.
     */
    fun getSpecialOfferPackageDetails(offerId: String, packageId: String) {
        viewModelScope.launch {
            val parameterSpecialOfferPackageDetails = SpecialOfferPackageDetailsParameter(offerId, packageId)
            getSpecialOfferPackageDetailsUseCase.invoke(parameterSpecialOfferPackageDetails).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> {
                        _uiState.value = SpecialOfferPackageDetailsDataState.Loading
                    }
                    is UseCaseResult.Success -> {
                        _uiState.value = SpecialOfferPackageDetailsDataState.Success(result.data)
                    }
                    is UseCaseResult.Error -> _uiState.value = SpecialOfferPackageDetailsDataState.Error(result.exception.messageError.orEmpty())
                    // Complete changes nothing, so the last Success or Error state stays on screen
                    // after the flow finishes.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}

/*
 * Loads the detail of a lab test or panel for the diagnostics detail screen and publishes it as a
 * state flow, on top of a cart-with-validation base that receives the cart, patient-check and
 * user-check dependencies. getTestAndPanelDetails checks login first and registers a guest when
 * opened from a deep link without login. It then collects the detail flow, mapping each result
 * onto uiState and emitting a product-viewed event for every emission that carries data.
 * trackItemAddToCart reads whatever state is current, so it only reports once a detail has loaded.
 * A second state flow mirrors the loyalty point calculation results, and both flows start in
 * Loading.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailRequestEntity
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelDetailUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.ProductAddedToCart
import com.elvarix.mobileandroid.engage.ProductViewed
import com.elvarix.mobileandroid.ui.cart.CartWithValidationViewModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this through the constructor: the first five dependencies stay as properties, while
 * the rest are only forwarded to the base class together with the engage event handler.
 */
@HiltViewModel
class DiagnosticDetailsViewModel @Inject constructor(
    private val getTestAndPanelDetailUseCase: GetTestAndPanelDetailUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val registerGuestUseCase: RegisterGuestUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    getCartUseCase: GetCartUseCase,
    addCartUseCase: AddCartUseCase,
    deleteCartItemUseCase: DeleteCartItemUseCase,
    validateAddToCartUseCase: ValidateAddToCartUseCase,
    checkPatientIdUseCase: CheckPatientIdUseCase,
    userCheckHelper: UserCheckHelper,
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
     * Injected as a field after construction, so reading it before Hilt has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Mutable backing state written only by this class; uiState below is the same flow typed
     * read-only for the screen.
     */
    private val _uiState: MutableStateFlow<DiagnosticDetailsUiState> = MutableStateFlow(DiagnosticDetailsUiState.Loading)
    val uiState: StateFlow<DiagnosticDetailsUiState> = _uiState

    private val _loyaltyUiState: MutableStateFlow<LoyaltyCalculatePointUiState> =
        MutableStateFlow(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState


    /**
     * id and isFromHealthPlanDetail go into the request, while isLaunchedFromDeepLink only decides
     * guest registration. Each call launches its own coroutine, so repeated calls run separate
     * collectors that all write the same uiState.
     */
    fun getTestAndPanelDetails(id: String, isLaunchedFromDeepLink: Boolean, isFromHealthPlanDetail: Boolean) {
        viewModelScope.launch {
            // isLoggedIn may be null when the result carries no data, and the check below treats
            // null the same as false.
            val isLoggedIn = checkUserLoggedInUseCase(Unit).data

            // deep-link visitors without a login get a guest session first
            if (isLaunchedFromDeepLink && isLoggedIn != true) {
                // This call suspends, so the guest session is registered before the detail request
                // starts; its result is not inspected.
                registerGuestUseCase(Unit)
            }

            getTestAndPanelDetailUseCase(TestAndPanelDetailRequestEntity(
                id = id,
                isHealthPlan = isFromHealthPlanDetail
            )).collect {
                // The order of these checks matters. A result without data first gets the generic
                // network message, and the Loading or Error branch below may then overwrite it. A
                // Loading result ends as Loading, and an Error ends with its own message. Any
                // other data-less result keeps the generic message.
                if (it.data == null) {
                    _uiState.value = DiagnosticDetailsUiState.Error("Unable to connect to network")
                }
                if (it is UseCaseResult.Loading) {
                    _uiState.value = DiagnosticDetailsUiState.Loading
                }

                if (it is UseCaseResult.Error) {
                    // A null error message becomes an empty string rather than falling back to the
                    // generic text.
                    _uiState.value = DiagnosticDetailsUiState.Error(it.exception.messageError ?: "")
                }

                // The state change and the viewed event happen on every emission with data, so a
                // flow that emits data twice sends two viewed events.
                it.data?.let { data ->
                    _uiState.value = DiagnosticDetailsUiState.Success(data)
                    moEngageEventHandler.emitEvent(
                        ProductViewed(
                            data.type,
                            data.elvarixId,
                            data.name,
                            data.actualPrice
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless uiState currently holds Success. The event is emitted in viewModelScope,
     * so it is cancelled if the ViewModel is cleared first.
     */
    fun trackItemAddToCart() {
        (_uiState.value as? DiagnosticDetailsUiState.Success)?.data?.let { data ->
            viewModelScope.launch {
                moEngageEventHandler.emitEvent(
                    ProductAddedToCart(
                        data.type,
                        data.elvarixId,
                        data.name,
                        data.actualPrice
                    )
                )
            }
        }
    }

    /**
     * Sends an event with a fixed name and currency code. The price is passed as the BigDecimal it
     * arrives as, without conversion.
     */
    private fun trackAddToCart(productCategory: String, productName: String, productPrice: BigDecimal) {
        appsFlyerEventHandler.trackEvent(AppsFlyerEvent(
            eventName = "Lab Add to Cart",
            eventParameters = hashMapOf(
                "Product Category" to productCategory,
                "Product Name" to productName,
                "Product Price" to productPrice,
                "af_currency" to "IDR"
            )
        ))
    }

    /**
     * Requests points for a one-item list with quantity 1, stamped with the current time. netto
     * comes from BigDecimal.toInt, which drops any fraction, so 150000.75 becomes 150000.
     */
    private fun fetchLoyaltyCalculatePoint(data: TestAndPanelDetailEntity) {
        viewModelScope.launch {
            loyaltyCalculatePointUseCase(GetLoyaltyCalculatePointUseCase.Param(
                transactId = "202212200001",
                notaDate = getCurrentDateTimeInIso8601Pattern(),
                products = listOf(
                    GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                        productId = data.uuid,
                        productName = data.name,
                        quantity = 1,
                        loyaltyProductGroupId = "0",
                        productGroup = "lab test",
                        netto = data.actualPrice.toInt(),
                        idPayment = "000"
                    )
                ),
            )).collect {
                // Covers each result kind. Complete leaves the state untouched, so the last
                // Loading, Error or Success value stays visible.
                when (it) {
                    UseCaseResult.Complete -> Unit
                    UseCaseResult.Loading -> {
                        _loyaltyUiState.value = LoyaltyCalculatePointUiState.Loading
                    }
                    is UseCaseResult.Error -> {
                        _loyaltyUiState.value = LoyaltyCalculatePointUiState.Error(it.exception)
                    }
                    is UseCaseResult.Success -> {
                        _loyaltyUiState.value = LoyaltyCalculatePointUiState.Success(it.data)
                    }
                }
            }
        }
    }
}

/*
 * Drives the health-plan checkout screen. It reads the plan being bought and a CDM flag from saved
 * navigation state, places the order through the purchase use case, and publishes the outcome as a
 * UIState that holds the payment options extra for the next screen. purchase() maps each emission
 * of the use case flow onto purchaseState, and callers reset it with resetState() once they have
 * handled a result. getUserProfile() loads the patient profile for display. Each tracking method
 * launches its own coroutine to send one analytics event built from the purchase model and patient
 * details.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.PurchaseHealthPlanUseCase
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.HealthPlanCheckoutPage
import com.elvarix.mobileandroid.engage.HealthPlanCheckoutPageTnC
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.model.HealthPlanPurchaseModel
import com.elvarix.mobileandroid.ui.payment.models.PaymentHealthPlanSummary
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import com.elvarix.mobileandroid.utils.toCurrency
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HealthPlanPurchaseViewModel @Inject constructor(
    private val useCase: PurchaseHealthPlanUseCase,
    private val getProfileDataLocalUseCase: GetProfileDataLocalUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    private val appsFlyerEventHandler: AppsFlyerEventHandler,
    savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
    /**
     * Follows the "purchaseData" saved-state entry, so it holds null until that key is set;
     * purchase() does nothing while it is null.
     */
    val extras: StateFlow<HealthPlanPurchaseModel?> =
        savedStateHandle.getStateFlow("purchaseData", null)

    /**
     * Read once from saved state and defaults to false when the key is absent; purchase() reads it
     * at call time to choose between the CDM diabetes category and the default one.
     */
    var isFromCdm: Boolean =
        savedStateHandle.get<Boolean>("isFromCdm") ?: false

    /**
     * Starts as Empty, and resetState() returns it there, so an observer can tell "nothing
     * requested" apart from Loading, Success and Failure.
     */
    private val _purchaseState = MutableStateFlow<UIState<PaymentOptionsExtra>>(UIState.Empty())
    val purchaseState: StateFlow<UIState<PaymentOptionsExtra>> = _purchaseState.asStateFlow()

    /**
     * Stays Idle until getUserProfile() finds a profile; it is never set to a failure state.
     */
    private val _userDataState =
        MutableStateFlow<UserProfileDataUiState>(UserProfileDataUiState.Idle)
    val userDataState = _userDataState.asStateFlow()

    private val _currentDateTime = MutableStateFlow("")
    /**
     * Exposes the mutable flow itself rather than a read-only view, so the screen can write the
     * consent timestamp that purchase() sends as userConsentAtUtc. Until something writes it, the
     * value is empty.
     */
    val currentDateTime = _currentDateTime

    fun purchase() {
        val currentExtra = extras.value ?: return
        // Writes the flow's current value back into itself, so the timestamp sent is whatever the
        // screen stored before calling purchase().
        _currentDateTime.update { currentDateTime.value }
        viewModelScope.launch {
            // Each call starts a new collection of the use case flow. The promo code is always
            // blank, and the category depends on isFromCdm.
            useCase(
                PurchaseHealthPlanUseCase.Parameters(
                    code = currentExtra.code,
                    promoCode = "",
                    epCategory = if (isFromCdm) EpCategory.CDM_DIABETES else EpCategory.DEFAULT,
                    userConsentAtUtc = _currentDateTime.value,
                )
            ).collect { resource ->
                when (resource) {
                    is UseCaseResult.Loading -> {
                        // Loading replaces any earlier result, so a retry clears a previous
                        // Failure for observers.
                        _purchaseState.value = UIState.Loading()
                    }

                    is UseCaseResult.Success -> {
                        // On success the use case result is used as the orderId of the payment
                        // extra.
                        val data = resource.data
                        // Prices are passed as their toString() forms, and the order has exactly
                        // one item: the plan at actualPrice with quantity 1. Tax is taken from
                        // taxPpn only, not from the free or levied tax fields.
                        val paymentExtra =
                            PaymentOptionsExtra(
                                orderId = data,
                                orderType = OrderType.HEALTHPLAN,
                                amountFinal = currentExtra.actualPrice.toString(),
                                amountOriginal = currentExtra.originalPrice.toString(),
                                taxAmount = currentExtra.taxPpn.toString(),
                                discountAmount = currentExtra.discountAmount.toString(),
                                isHomeService = false,
                                orderItems = listOf(
                                    PaymentOrderItem(
                                        name = currentExtra.name,
                                        price = currentExtra.actualPrice,
                                        quantity = 1
                                    )
                                ),
                                healthPlanSummary = PaymentHealthPlanSummary(
                                    planTitle = currentExtra.name,
                                    howItWorkItemModels = currentExtra.howItWorks.map {
                                        PaymentHealthPlanSummary.HowItWorkItemModel(
                                            title = it.title,
                                            description = it.description,
                                            type = PaymentHealthPlanSummary.HowItWorkTypeModel.invoke(
                                                it.type
                                            )
                                        )
                                    }
                                )
                            )
                        _purchaseState.value = UIState.Success(paymentExtra)
                    }

                    is UseCaseResult.Error -> {
                        // The exception from the use case is carried unchanged, and the observer
                        // decides how to show it.
                        _purchaseState.value = UIState.Failure(resource.exception)
                    }
                    // Complete leaves the last Success or Failure in place until resetState() is
                    // called.
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }

    /**
     * Call this after consuming a Success or Failure, so the same result is not handled again when
     * the state is collected once more.
     */
    fun resetState() {
        _purchaseState.value = UIState.Empty()
    }

    /**
     * Runs the network lookup and then the local lookup, one after the other, and both always run.
     * If neither returns data, it returns null and leaves userDataState unchanged.
     */
    suspend fun getUserProfile() : PatientProfile? {
        val resultNetwork = getUserProfileUseCase(Unit)
        val result = getProfileDataLocalUseCase(Unit)

        // Prefer the remote profile, fall back to the locally stored one
        val resultProfile = resultNetwork.data ?: result.data

        if (resultProfile != null) {
            _userDataState.update { UserProfileDataUiState.Success(resultProfile) }
        }

        return resultProfile
    }

    fun trackMoEngageHealthPlanCheckoutPage(
        patientName: String,
        patientCID: String,
        patientDateOfBirth: String,
        dataPurchase: HealthPlanPurchaseModel
    ) {
        viewModelScope.launch {
            // Adds the three tax fields together. For example, taxPpn 11000, taxPpnFree 0 and
            // taxPpnLevied 500 give 11500.
            val taxPpnTotal = dataPurchase.taxPpn + dataPurchase.taxPpnFree + dataPurchase.taxPpnLevied
            // Discount plus all three taxes, reported as the savings figure. For example, a
            // discount of 20000 with the taxes above gives 31500.
            val initialPrice = dataPurchase.discountAmount + dataPurchase.taxPpn + dataPurchase.taxPpnFree + dataPurchase.taxPpnLevied

            // Payment method and services are sent blank. Each "Rp" field is the numeric value
            // formatted with toCurrency() after an "Rp+" prefix.
            val healthPlanCheckoutPage = HealthPlanCheckoutPage(
                patientName = patientName,
                patientCID = patientCID,
                patientDateOfBirth = patientDateOfBirth,
                paymentMethod = "",
                services = "",
                productName = dataPurchase.name,
                productCategory = dataPurchase.productCategory,
                totalPrice = dataPurchase.originalPrice,
                totalPriceRp = "Rp+" + dataPurchase.originalPrice.toCurrency(),
                totalDiscountAmount = dataPurchase.discountAmount,
                totalDiscountAmountRp = "Rp+" + dataPurchase.discountAmount.toCurrency(),
                totalSavings = initialPrice,
                totalSavingsRp = "Rp+" + initialPrice.toCurrency(),
                taxPriceRp = "Rp+" + taxPpnTotal.toCurrency(),
                totalPayment = dataPurchase.actualPrice,
                totalPaymentPriceRp = "Rp+" + dataPurchase.actualPrice.toCurrency()
            )

            moEngageEventHandler.emitEvent(healthPlanCheckoutPage)
        }
    }

    /**
     * Sends a terms-and-conditions event that carries no fields.
     */
    fun trackMoEngageHealthPlanCheckoutPageTnC() {
        viewModelScope.launch {
            val healthPlanCheckoutPageTnC = HealthPlanCheckoutPageTnC()

            moEngageEventHandler.emitEvent(healthPlanCheckoutPageTnC)
        }
    }

    fun trackAppsFlyerHealthPlanCheckoutPage(
        patientId: String,
        patientName: String,
        patientDateOfBirth: String,
        dataPurchase: HealthPlanPurchaseModel
    ) {
        viewModelScope.launch {
            // Runs with the companion object as the implicit receiver, which a member extension
            // declared there needs in order to be called on dataPurchase.
            val data = with(HealthPlanPurchaseModel) {
                dataPurchase.toAppsFlyerParameters(
                    patientId = patientId,
                    patientName = patientName,
                    patientDoB = patientDateOfBirth
                )
            }
            // The parameters built above are passed straight to the AppsFlyer handler, and nothing
            // about the result is stored.
            appsFlyerEventHandler.trackEvent(data)
        }
    }
}

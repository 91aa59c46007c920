/*
 * Drives the vaccination booking screen. It loads a vaccine order through a flow-returning use
 * case and mirrors each emitted result into a UI state flow. On success it also logs an analytics
 * add-to-cart event and starts a loyalty-points calculation for the same order items. It exposes
 * four StateFlows: booking state, loyalty state, an order taken from an appointment, and a flag
 * for repeated permission revocation. That flag is recomputed from the stored revocation count
 * after each increment, and all work runs in viewModelScope, so collection stops when the
 * ViewModel is cleared.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderItemsEntity
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderUseCase
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BookVaccinationViewModel @Inject constructor(
    private val getVaccineOrderUseCase: GetVaccineOrderUseCase,
    private val getPermissionCountUseCase: GetPermissionCountUseCase,
    private val incrementPermissionCountUseCase: IncrementPermissionCountUseCase,
    private val resetPermissionCountUseCase: ResetPermissionCountUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase
) : ViewModel() {
    /**
     * Set by field injection rather than the constructor; as a lateinit it must be assigned before
     * the first successful order result reaches trackAddToCart.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Starts as Loading, so the screen shows progress before any order is requested; resetUiState
     * moves it to Init instead.
     */
    private val _uiState = MutableStateFlow<BookVaccinationUiState>(BookVaccinationUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Holds an order handed over from an appointment; null means none is selected, and both
     * clearAppointment and resetUiState return it to null.
     */
    private val _orderDetailState: MutableStateFlow<VaccineOrderEntity?> =
        MutableStateFlow(null)
    val orderDetailState: StateFlow<VaccineOrderEntity?> = _orderDetailState

    /**
     * Becomes true once a positive stored revocation count is read; nothing in this class sets it
     * back to false, not even resetPermissionsRevokedCount.
     */
    private val _permissionRevokedTooManyTimes = MutableStateFlow(false)
    val permissionRevokedTooManyTimes: StateFlow<Boolean> = _permissionRevokedTooManyTimes

    private val _loyaltyUiState =
        MutableStateFlow<LoyaltyCalculatePointUiState>(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState

    /**
     * Each call starts its own collection, and every emission replaces uiState: Loading stays
     * Loading, Error carries the exception, and Success carries the order.
     */
    fun getVaccineOrderUseCase(vaccineId: String, vaccinationEligible: Boolean) {
        viewModelScope.launch {
            getVaccineOrderUseCase.invoke(
                GetVaccineOrderUseCase.VaccineOrderParams(
                    vaccineId,
                    vaccinationEligible
                )
            )
                .collect { result ->
                    when (result) {
                        is UseCaseResult.Error -> {
                            _uiState.value = BookVaccinationUiState.Error(result.exception)
                        }
                        is UseCaseResult.Success -> {
                            // The analytics event is sent before the state turns Success, and the
                            // loyalty request starts afterwards in its own coroutine, so its
                            // collection does not hold up this flow.
                            val productName =
                                convertVaccineOrderItemsToProductName(result.data.orderItems)
                            val totalPrice = result.data.amountFinal
                            trackAddToCart(productName, totalPrice)

                            _uiState.value = BookVaccinationUiState.Success(result.data)
                            fetchLoyaltyCalculatePoint(result.data)
                        }
                        is UseCaseResult.Loading -> {
                            _uiState.value = BookVaccinationUiState.Loading
                        }
                        else -> {}
                    }
                }
        }
    }


    /**
     * Builds one loyalty product per order item with quantity 1 and fixed group values. A null
     * vaccine id or name becomes an empty string, and netto drops any fractional part of
     * actualAmount, so 150000.75 becomes 150000.
     */
    private fun fetchLoyaltyCalculatePoint(data: VaccineOrderEntity) {
        viewModelScope.launch {
            loyaltyCalculatePointUseCase.invoke(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = "202212200001",
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    products = data.orderItems.map {
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            productId = it.vaccineId ?: "",
                            productName = it.name ?: "",
                            quantity = 1,
                            loyaltyProductGroupId = "0",
                            productGroup = "vaccine",
                            netto = it.actualAmount.toInt(),
                            idPayment = "000"
                        )
                    }
                )
            ).collect { result ->
                when (result) {
                    // Loading is matched as a single object while Error and Success are type
                    // checks; any other result type falls to the empty else branch and leaves
                    // loyaltyUiState unchanged.
                    UseCaseResult.Loading -> {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Loading }
                    }

                    is UseCaseResult.Error -> {
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Error(
                                exception = result.exception
                            )
                        }
                    }

                    is UseCaseResult.Success -> {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Success(result.data) }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The callback runs before the order is cleared, so a callback that reads orderDetailState
     * still sees the old order.
     */
    fun clearAppointment(onClearAppointmentFinish: () -> Unit = {}) {
        onClearAppointmentFinish.invoke()
        _orderDetailState.value = null
    }

    fun setOrderDetailsFromAppointment(vaccineOrder: VaccineOrderEntity) {
        _orderDetailState.value = vaccineOrder
    }

    /**
     * Resets the ui state to Initial value of BookVaccinationUiState.Init
     */
    fun resetUiState() {
        _uiState.value = BookVaccinationUiState.Init
        // Uses the default no-op callback, so a reset also drops any appointment order.
        clearAppointment()
    }

    fun updatePermissionsRevokedCount() {
        viewModelScope.launch {
            // The flag check starts only after the increment returns, because both steps run in
            // order inside this coroutine.
            incrementPermissionCountUseCase(Unit)

            updatePermissionCountFlag()
        }
    }

    fun resetPermissionsRevokedCount() {
        viewModelScope.launch {
            resetPermissionCountUseCase(Unit)
        }
    }

    fun updatePermissionCountFlag() {
        viewModelScope.launch {
            // A null count is treated as 0, so the flag changes only when the stored count is
            // above zero.
            val count = getPermissionCountUseCase(Unit).getData()
            if ((count ?: 0) > 0) _permissionRevokedTooManyTimes.value = true
        }
    }

    /**
     * Numbers items from 1 and separates them with " ; " without a trailing separator, so items A
     * and B give "1: A ; 2: B". An empty list gives an empty string, and a null name appears as
     * "null".
     */
    private fun convertVaccineOrderItemsToProductName(orderItems: List<VaccineOrderItemsEntity>): String {
        var productName = ""
        orderItems.forEachIndexed { index, vaccineOrderItemsEntity ->
            productName +=
                if (index != orderItems.lastIndex) "${index + 1}: ${vaccineOrderItemsEntity.name} ; " else "${index + 1}: ${vaccineOrderItemsEntity.name}"
        }
        return productName
    }

    /**
     * Reports the joined item names and the order's amountFinal as the price, with the currency
     * fixed to IDR.
     */
    private fun trackAddToCart(productName: String, totalPrice: BigDecimal) {
        appsFlyerEventHandler.trackEvent(
            event = AppsFlyerEvent(
                eventName = "Vaccine Book",
                eventParameters = hashMapOf(
                    "Product Name" to productName,
                    "Product Price" to totalPrice,
                    "af_currency" to "IDR"
                )
            )
        )
    }
}

/*
 * Drives the schedule-test landing screen of the diagnostics cart. It runs cart use cases (fetch
 * cart, switch service type, clear appointment, remove promo code) and copies each emitted result
 * into StateFlows that the screen observes. Each UseCaseResult stream maps Loading to a loading
 * state through a shared counter, and maps Success or Error to uiState. Cart loads and
 * service-type changes pass the returned cart through setCartInfo, which sets the service type,
 * amounts, address and two-visit flag. A service-type change always clears the appointment first
 * and only then updates the cart. Permission-revocation counts are stored through separate use
 * cases and exposed as a single flag.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.cart.usecase.ClearAppointmentUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.RemovePromoCodeUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.SetCartServiceTypeUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.labtest.usecase.GetOverridingHomeServiceDisabledUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase
import com.elvarix.mobileandroid.domain.referral_letter.entity.ReferralLetterUploadEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All state lives in StateFlows and plain fields of this ViewModel, and every use case is
 * collected in viewModelScope. Collection therefore stops when the ViewModel is cleared.
 */
@HiltViewModel
class ScheduleTestLandingViewModel @Inject constructor(
    private val getCartUseCase: GetCartUseCase,
    private val setCartServiceTypeUseCase: SetCartServiceTypeUseCase,
    private val clearAppointmentUseCase: ClearAppointmentUseCase,
    private val removePromoCodeUseCase: RemovePromoCodeUseCase,
    private val getPermissionCountUseCase: GetPermissionCountUseCase,
    private val incrementPermissionCountUseCase: IncrementPermissionCountUseCase,
    private val resetPermissionCountUseCase: ResetPermissionCountUseCase,
    private val getOverridingHomeServiceDisabledUseCase: GetOverridingHomeServiceDisabledUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase
) : ViewModel() {
    /**
     * Counts Loading emissions that no result has matched yet. startLoading adds one,
     * stopLoadingAndTriggerState subtracts one with a floor of zero, and resetLoading sets it back
     * to zero. For example, two overlapping getCart calls give 2, and the first Success leaves 1,
     * so the indicator stays on.
     */
    private var loadingCounter = 0
    private val _uiState = MutableStateFlow<ScheduleTestLandingUiState>(ScheduleTestLandingUiState.Init)
    val uiState: StateFlow<ScheduleTestLandingUiState> = _uiState

    /**
     * Kept apart from uiState so that turning the loading indicator on or off never replaces the
     * last Success or Error the screen is showing.
     */
    private val _loadingUiState = MutableStateFlow<ScheduleTestLandingUiState>(ScheduleTestLandingUiState.StopLoading)
    val loadingUiState: StateFlow<ScheduleTestLandingUiState> = _loadingUiState

    private val _receiveResultAtBranchFlag = MutableStateFlow(false)
    val receiveResultAtBranchFlag: StateFlow<Boolean> get() = _receiveResultAtBranchFlag

    /**
     * True when at least one cart item id appears in the overriding home-service-disabled list
     * fetched in setCartInfo.
     */
    private val _isTwoVisitEnabled = MutableStateFlow(false)
    val isTwoVisitEnabled: StateFlow<Boolean> get() = _isTwoVisitEnabled

    /**
     * Starts as Onsite and is replaced by the cart's own service type on every successful cart
     * load or service-type change.
     */
    private val _testScheduleState = MutableStateFlow<LabTestServiceType>(LabTestServiceType.Onsite)
    val testScheduleState: StateFlow<LabTestServiceType> get() = _testScheduleState

    private val _amountFinalState = MutableStateFlow<BigDecimal>(BigDecimal(0))
    val amountFinalState: StateFlow<BigDecimal> get() = _amountFinalState

    private val _amountOriginalState = MutableStateFlow<BigDecimal>(BigDecimal(0))
    val amountOriginalState: StateFlow<BigDecimal> get() = _amountOriginalState

    private val _referralLetterUploadEntity = MutableStateFlow(ReferralLetterUploadEntity("", "", "", ""))
    val referralLetterUploadEntity: StateFlow<ReferralLetterUploadEntity>
        get() = _referralLetterUploadEntity

    var cartItemInfo: CartItemInfo? = null

    private val _selectedAddress = MutableStateFlow(Address())
    val selectedAddress: StateFlow<Address> get() = _selectedAddress

    private val _permissionRevokedTooManyTimes = MutableStateFlow(false)
    val permissionRevokedTooManyTimes: StateFlow<Boolean> get() = _permissionRevokedTooManyTimes

    private val _overridingHomeServiceDisabledIds = MutableStateFlow<List<String>>(emptyList())
    val overridingHomeServiceDisabledIds: StateFlow<List<String>> get() = _overridingHomeServiceDisabledIds

    private var checkoutCartConsumed = false

    private val _loyaltyUiState = MutableStateFlow<LoyaltyCalculatePointUiState>(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState

    /**
     * Defaults to DialogLoading, but every caller in this class passes Loading.
     */
    private fun startLoading(loadingState: ScheduleTestLandingUiState = ScheduleTestLandingUiState.DialogLoading) {
        increaseLoadingCounter()
        if (getLoadingCounter() > 0) _loadingUiState.value = loadingState
    }

    private fun stopLoadingAndTriggerState() {
        decreaseLoadingCounter()
        if (getLoadingCounter() <= 0) _loadingUiState.value = ScheduleTestLandingUiState.StopLoading
    }

    /**
     * Used on most Success and Error results. It clears the indicator even when other requests may
     * still be running, and discards the count they added.
     */
    private fun resetLoading() {
        resetLoadingCounter()
        _loadingUiState.value = ScheduleTestLandingUiState.StopLoading
    }

    private fun increaseLoadingCounter() {
        loadingCounter++
    }

    /**
     * The floor keeps an extra Success, one with no matching Loading, from driving the count
     * negative. If the count went negative, the next Loading would not raise it above zero.
     */
    private fun decreaseLoadingCounter() {
        loadingCounter--
        if (loadingCounter < 0) loadingCounter = 0
    }

    private fun resetLoadingCounter() {
        loadingCounter = 0
    }

    private fun getLoadingCounter(): Int = loadingCounter

    /**
     * The chosen type is stored at once so the screen reflects it before the server answers.
     * setCartInfo then overwrites it with the cart's serviceType, or with Onsite when that is
     * null. onFinish runs after a Success or an Error, but never after Loading.
     */
    fun setTestScheduleState(state: LabTestServiceType, onFinish: () -> Unit = {}) {
        _testScheduleState.value = state
        // The callback of clearAppointment runs after both Success and Error. So the service-type
        // request is sent even when clearing the appointment failed.
        clearAppointment {
            viewModelScope.launch {
                setCartServiceTypeUseCase(state).collect {
                    if (it is UseCaseResult.Success) {
                        setCartInfo(it.data)
                        resetLoading()
                        _uiState.value = ScheduleTestLandingUiState.Success(it.data)
                        onFinish.invoke()
                    } else if (it is UseCaseResult.Error) {
                        resetLoading()
                        _uiState.value = ScheduleTestLandingUiState.Error(it.exception)
                        onFinish.invoke()
                    } else if (it is UseCaseResult.Loading) {
                        startLoading(ScheduleTestLandingUiState.Loading)
                    }
                }
            }
        }
    }

    /**
     * Only the address text is compared, so an address with the same text but different
     * coordinates is ignored. When an address was already set, the change goes through a
     * HomeService switch, which also clears the appointment. The first address, when the previous
     * text was empty, is stored directly.
     */
    fun setSelectedAddress(address: Address) {
        if (_selectedAddress.value.address != address.address) {
            if (_selectedAddress.value.address.isNotEmpty()) {
                setTestScheduleState(LabTestServiceType.HomeService) {
                    // This runs after setCartInfo, which may have loaded the cart's stored
                    // address. The user's new address therefore wins over the stored one.
                    _selectedAddress.value = address
                }
            } else {
                _selectedAddress.value = address
            }
        }
    }

    /**
     * On Success this decrements the loading count instead of resetting it, so a second
     * overlapping load keeps the indicator visible. Error still resets the count fully.
     */
    fun getCart() {
        viewModelScope.launch {
            getCartUseCase(Unit).collect {
                if (it is UseCaseResult.Success) {
                    if (!checkoutCartConsumed) {
                        setCartInfo(it.data)
                        stopLoadingAndTriggerState()
                        _uiState.value = ScheduleTestLandingUiState.Success(it.data)
                    }
                } else if (it is UseCaseResult.Error) {
                    resetLoading()
                    _uiState.value = ScheduleTestLandingUiState.Error(it.exception)
                } else if (it is UseCaseResult.Loading) {
                    startLoading(ScheduleTestLandingUiState.Loading)
                }
            }
        }
    }

    /**
     * The overriding id list is fetched on every call. A null result becomes an empty list, which
     * makes the two-visit flag false. Example: item ids [a, b] with overriding ids [b] intersect
     * to {b}, so the flag is true.
     */
    private suspend fun setCartInfo(cart: CartItemInfo) {
        val overridingServiceDisabledIds =
            getOverridingHomeServiceDisabledUseCase(Unit).data ?: emptyList()
        _isTwoVisitEnabled.value = cart.cartItems.map {
            it.id
        }.intersect(overridingServiceDisabledIds.toSet()).isNotEmpty()

        _testScheduleState.value = cart.serviceType ?: LabTestServiceType.Onsite
        _amountFinalState.value = cart.amountFinal
        _amountOriginalState.value = cart.amountOriginal

        // The selected address is replaced only for a HomeService cart whose latitude, longitude
        // and description are all non-empty. Otherwise the current selection is kept as it is.
        if (cart.hasHomeServiceAddressInformation()) {
            _selectedAddress.value = Address(
                latitude = cart.homeServiceAddressLatitude?.toDouble() ?: 0.0,
                longitude = cart.homeServiceAddressLongitude?.toDouble() ?: 0.0,
                address = cart.homeServiceAddressDescription ?: ""
            )
        }
    }

    /**
     * Latitude and longitude are held as strings on the cart, so null and empty text both count as
     * missing.
     */
    private fun CartItemInfo.hasHomeServiceAddressInformation(): Boolean {
        return serviceType == LabTestServiceType.HomeService &&
            !homeServiceAddressLatitude.isNullOrEmpty() &&
            !homeServiceAddressLongitude.isNullOrEmpty() &&
            !homeServiceAddressDescription.isNullOrEmpty()
    }

    /**
     * Emits the cleared cart as Success without calling setCartInfo, so the amount and address
     * flows keep their earlier values. The callback runs on Success or Error, which lets callers
     * chain the next step either way.
     */
    fun clearAppointment(onClearAppointmentFinish: () -> Unit = {}) {
        viewModelScope.launch {
            clearAppointmentUseCase(Unit).collect {
                if (it is UseCaseResult.Success) {
                    resetLoading()
                    _uiState.value = ScheduleTestLandingUiState.Success(it.data)
                    onClearAppointmentFinish.invoke()
                } else if (it is UseCaseResult.Error) {
                    resetLoading()
                    _uiState.value = ScheduleTestLandingUiState.Error(it.exception)
                    onClearAppointmentFinish.invoke()
                } else if (it is UseCaseResult.Loading) {
                    startLoading(ScheduleTestLandingUiState.Loading)
                }
            }
        }
    }

    fun setResultSentAtBranchFlag(flag: Boolean) {
        _receiveResultAtBranchFlag.value = flag
    }

    /**
     * Like clearAppointment, this sends the returned cart straight to uiState and does not refresh
     * the amount flows through setCartInfo.
     */
    fun removePromoCode() {
        viewModelScope.launch {
            removePromoCodeUseCase(Unit).collect {
                if (it is UseCaseResult.Success) {
                    resetLoading()
                    _uiState.value = ScheduleTestLandingUiState.Success(it.data)
                } else if (it is UseCaseResult.Error) {
                    resetLoading()
                    _uiState.value = ScheduleTestLandingUiState.Error(it.exception)
                } else if (it is UseCaseResult.Loading) {
                    startLoading(ScheduleTestLandingUiState.Loading)
                }
            }
        }
    }

    /**
     * Fetch loyalty calculate point api
     */
    @Suppress("HardCodedStringLiteral")
    private fun fetchLoyaltyCalculatePoint(data: CartItemInfo) {
        viewModelScope.launch {
            loyaltyCalculatePointUseCase(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = "202212200001",
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    products = data.cartItems.map {
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            productId = it.id,
                            productName = it.name,
                            quantity = 1,
                            loyaltyProductGroupId = "0",
                            productGroup = "consultation",
                            netto = it.priceActual.toInt(),
                            idPayment = "000"
                        )
                    }
                )
            ).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    UseCaseResult.Loading -> {
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Loading
                        }
                    }
                    is UseCaseResult.Success -> {
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Success(result.data)
                        }
                    }
                    is UseCaseResult.Error -> {
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Error(result.exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * The read of the count starts only after the increment has returned, because both run in
     * order inside the same coroutine.
     */
    fun updatePermissionsRevokedCount() {
        viewModelScope.launch {
            incrementPermissionCountUseCase(Unit)
            updatePermissionCountFlag()
        }
    }

    /**
     * Clears only the stored count. The permissionRevokedTooManyTimes flag is not set back to
     * false here.
     */
    fun resetPermissionsRevokedCount() {
        viewModelScope.launch {
            resetPermissionCountUseCase(Unit)
        }
    }

    fun updatePermissionCountFlag() {
        viewModelScope.launch {
            // A missing count is treated as zero. Any count above zero sets the flag, and nothing
            // in this class sets it back to false.
            val permissionRevokedCount = getPermissionCountUseCase(Unit).data ?: 0
            if (permissionRevokedCount > 0) _permissionRevokedTooManyTimes.value = true
        }
    }
}

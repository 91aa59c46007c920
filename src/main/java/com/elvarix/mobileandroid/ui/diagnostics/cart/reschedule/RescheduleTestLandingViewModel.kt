/*
 * Backs the lab-test reschedule screen. It loads the order and cart, checks out the cart, lists
 * nearby clinics for a chosen date and place, and sends the reschedule request. Each use case
 * returns a flow of UseCaseResult that is collected in viewModelScope and mapped onto its own
 * StateFlow: uiState for order, cart and checkout; uiTimeState for clinics; uiRescheduleState plus
 * isLoadingReschedule for the reschedule call; rescheduleSummaryState for the summary sheet. A
 * stored permission-revoke count feeds a flag that only ever turns on. resetUiState puts most
 * screen-level state back to its defaults.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import android.content.Context
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.toDate
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.CartTransactionType
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.cart.usecase.CheckoutCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.clinic.model.Clinic
import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearbyClinicsRescheduleUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderDetailsUseCase
import com.elvarix.mobileandroid.domain.orders.usecase.RescheduleOrderUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestUiState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.orderdetail.labtest.RescheduleSummarySheetContent
import com.elvarix.mobileandroid.ui.orderdetail.labtest.RescheduleSummaryState
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RescheduleTestLandingViewModel @Inject constructor(
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val checkoutCartUseCase: CheckoutCartUseCase,
    private val getPermissionCountUseCase: GetPermissionCountUseCase,
    private val incrementPermissionCountUseCase: IncrementPermissionCountUseCase,
    private val resetPermissionCountUseCase: ResetPermissionCountUseCase,
    private val rescheduleOrderUseCase: RescheduleOrderUseCase,
    private val getNearbyClinicsRescheduleUseCase: GetNearbyClinicsRescheduleUseCase
) : ViewModel() {

    /**
     * Shared by getOrderDetails, getCart and checkoutCart, so whichever of their collectors emits
     * last decides what the screen shows.
     */
    private val _uiState =
        MutableStateFlow<RescheduleTestLandingUiState>(RescheduleTestLandingUiState.Init)
    val uiState: StateFlow<RescheduleTestLandingUiState> = _uiState

    /**
     * Written only by getNearbyClinic.
     */
    private val _uiTimeState =
        MutableStateFlow<RescheduleTimeUiState>(RescheduleTimeUiState.Init)
    val uiTimeState: StateFlow<RescheduleTimeUiState> = _uiTimeState

    /**
     * Written by rescheduleOrder. Both resetStatus and resetErrorView set it back to Init.
     */
    private val _uiRescheduleState =
        MutableStateFlow<RescheduleLabTestUiState>(RescheduleLabTestUiState.Init)
    val uiRescheduleState: StateFlow<RescheduleLabTestUiState> = _uiRescheduleState

    private val _rescheduleSummaryState = MutableStateFlow(RescheduleSummaryState())
    val rescheduleSummaryState: StateFlow<RescheduleSummaryState>
        get() = _rescheduleSummaryState.asStateFlow()

    /**
     * True from the Loading result of rescheduleOrder until its Success or Error arrives. Complete
     * alone does not clear it.
     */
    private val _isLoadingReschedule = MutableStateFlow(false)
    val isLoadingReschedule = _isLoadingReschedule

    /**
     * Defaults to HomeService, and resetUiState restores that default.
     */
    private val _testScheduleState =
        MutableStateFlow<LabTestServiceType>(LabTestServiceType.HomeService)
    val testScheduleState: StateFlow<LabTestServiceType> = _testScheduleState

    private val _forPayment = MutableStateFlow(false)
    val forPayment: StateFlow<Boolean> = _forPayment

    /**
     * Stays empty until getOrderDetails runs while no payment is in progress.
     */
    private val _orderId = MutableStateFlow("")
    val orderId: StateFlow<String> = _orderId

    private val _cartItemInfo = MutableStateFlow<CartItemInfo?>(null)
    val cartItemInfo: StateFlow<CartItemInfo?> = _cartItemInfo

    /**
     * Only ever set to true here. Neither resetUiState nor resetPermissionsRevokedCount clears it.
     */
    private val _permissionRevokedTooManyTimes = MutableStateFlow(false)
    val permissionRevokedTooManyTimes: StateFlow<Boolean> = _permissionRevokedTooManyTimes

    fun setProceedToPaymentFlag(forPayment: Boolean) {
        _forPayment.value = forPayment
    }

    fun resetStatus() {
        _uiRescheduleState.value = RescheduleLabTestUiState.Init
    }

    /**
     * Inside this class it is only ever set to false. Any true value has to come from a caller
     * writing the public var.
     */
    var checkoutCartConsumed = false
    /**
     * Checked by getOrderDetails to skip the fetch. resetUiState sets it back to false.
     */
    private var isPaymentInProgress = false

    /**
     * Holds a shallow data-class copy of the last successfully loaded order, taken before uiState
     * is published. It is null again after resetUiState.
     */
    var originalOrderDetails: OrderDetailsEntity? = null

    /**
     * Each call launches a new collector. Calls that overlap all write to uiState, and the last
     * emission wins.
     */
    fun getOrderDetails(orderId: String) {
        // Skip fetching while a payment is in progress
        if (!isPaymentInProgress) {
            _orderId.value = orderId
            viewModelScope.launch {
                getOrderDetailsUseCase(orderId).collect { result ->
                    when (result) {
                        // Complete leaves uiState at the last value written, normally Success or
                        // Error.
                        UseCaseResult.Complete -> Unit
                        is UseCaseResult.Error -> {
                            _uiState.value =
                                RescheduleTestLandingUiState.Error(result.exception)
                        }

                        is UseCaseResult.Success -> {
                            originalOrderDetails = result.data.copy()
                            _uiState.value =
                                RescheduleTestLandingUiState.Success(result.data)
                        }

                        is UseCaseResult.Loading -> {
                            _uiState.value = RescheduleTestLandingUiState.Loading
                        }
                    }
                }
            }
        }
    }

    /**
     * On success only cartItemInfo changes. uiState keeps the Loading value this flow set, unless
     * another call overwrites it.
     */
    fun getCart() {
        viewModelScope.launch {
            getCartUseCase(Unit).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _uiState.value =
                            RescheduleTestLandingUiState.Error(result.exception)
                    }

                    is UseCaseResult.Success -> {

                        _cartItemInfo.value = result.data

                    }

                    is UseCaseResult.Loading -> {
                        _uiState.value = RescheduleTestLandingUiState.Loading
                    }
                }
            }
        }
    }

    /**
     * appointmentType comes from the HomeService class's simple name, so it does not follow
     * testScheduleState.
     */
    fun checkoutCart(
        appointmentClinicId: String,
        referralType: String
    ) {
        viewModelScope.launch {
            checkoutCartUseCase(
                CheckoutCartUseCase.Param(
                    appointmentType = LabTestServiceType.HomeService.javaClass.simpleName,
                    appointmentClinicId = appointmentClinicId,
                    referralType = referralType,
                    transactionType = CartTransactionType.LabTest
                )
            ).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Success -> {
                        // Cleared on each success, so a consumed flag left from an earlier
                        // checkout does not carry over to this CheckoutCartSuccess.
                        checkoutCartConsumed = false
                        _uiState.value = RescheduleTestLandingUiState.CheckoutCartSuccess
                    }

                    is UseCaseResult.Loading -> {
                        // Uses DialogLoading rather than Loading, so checkout progress is told
                        // apart from page loading.
                        _uiState.value = RescheduleTestLandingUiState.DialogLoading
                    }

                    is UseCaseResult.Error -> {
                        _uiState.value = RescheduleTestLandingUiState.Error(result.exception)
                    }

                }

            }
        }

    }

    /**
     * Leaves uiTimeState, uiRescheduleState, orderId, rescheduleSummaryState and
     * permissionRevokedTooManyTimes unchanged.
     */
    fun resetUiState() {
        _uiState.value = RescheduleTestLandingUiState.Init
        _testScheduleState.value = LabTestServiceType.HomeService
        _forPayment.value = false
        _cartItemInfo.value = null
        checkoutCartConsumed = false
        isPaymentInProgress = false
        _cartItemInfo.value = null
        originalOrderDetails = null
    }

    fun setTestScheduleState(state: LabTestServiceType) {
        _testScheduleState.value = state
    }

    /**
     * The flag check is started only after the increment call has returned inside this coroutine.
     */
    fun updatePermissionsRevokedCount() {
        viewModelScope.launch {
            incrementPermissionCountUseCase(Unit)
            updatePermissionCountFlag()
        }
    }

    /**
     * Resets only the stored count. An already raised permissionRevokedTooManyTimes stays true.
     */
    fun resetPermissionsRevokedCount() {
        viewModelScope.launch {
            resetPermissionCountUseCase(Unit)
        }
    }

    fun updatePermissionCountFlag() {
        viewModelScope.launch {
            // A missing value counts as 0. Any positive count raises the flag: a count of 1 sets
            // it true, while 0 or null leaves it as it was.
            val permissionCount = getPermissionCountUseCase(Unit).getData() ?: 0
            if (permissionCount > 0) {
                _permissionRevokedTooManyTimes.value = true
            }
        }


    }


    /**
     * Defaults to Onsite with an empty clinicId. forReschedule is always sent as true.
     */
    fun getNearbyClinic(
        visitDate: Date,
        latitude: Double,
        longitude: Double,
        serviceType: LabTestServiceType = LabTestServiceType.Onsite,
        clinicId: String = ""
    ) {

        viewModelScope.launch {

            getNearbyClinicsRescheduleUseCase(
                GetNearbyClinicsRescheduleUseCase.Param(
                    latitude = latitude,
                    longitude = longitude,
                    date = visitDate,
                    serviceType = serviceType,
                    clinicId = clinicId,
                    forReschedule = true
                )
            ).collect { result ->
                if (result.getData() == null)
                    // Runs before the when. The when then overwrites this error for Loading, Error
                    // and Success, so the error can remain only when the data-less result is
                    // Complete.
                    _uiTimeState.value = RescheduleTimeUiState.Error(Exception("Unable to connect to network"))
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Loading -> {
                        _uiTimeState.value = RescheduleTimeUiState.Loading
                    }

                    is UseCaseResult.Error -> {
                        _uiTimeState.value = RescheduleTimeUiState.Error(result.exception)
                    }

                    is UseCaseResult.Success -> {
                        // The clinics are mapped so that only the first one arrives preselected.
                        _uiTimeState.value = RescheduleTimeUiState.Success(
                            result.data.clinics.toLabTestLocations()
                        )
                    }
                }
            }
        }
    }

    private fun List<Clinic>.toLabTestLocations(): List<LabTestLocation> {
        // For clinics [A, B, C], only A gets isChecked = true. An empty list gives an empty list.
        return this.mapIndexed { index, clinic ->
            clinic.toLabTestLocation(isFirst = index == 0)
        }
    }


    private fun Clinic.toLabTestLocation(isFirst: Boolean = false): LabTestLocation {
        return LabTestLocation(
            labId = this.id,
            labName = this.name,
            labAddress = this.address,
            labDistance = this.distance,
            isChecked = isFirst,
            operationalHours = this.operationalHours,
            availableTimeslots = this.availableTimeslots,
            transportationFee = this.transportationFee
        )
    }


    /**
     * Does the same as resetStatus: it clears a shown reschedule error by returning to Init.
     */
    fun resetErrorView() {
        _uiRescheduleState.value = RescheduleLabTestUiState.Init
    }
    /**
     * Sends the reschedule again from the picked date ("dd MMM yyyy") and times. Home service uses
     * the picked times; other types are sent at midnight. A second date is sent only for a combined
     * home-service reschedule.
     */
    fun retryReschedule(
        appointmentDate: String,
        orderId: String,
        isHomeService: Boolean,
        isRescheduleCombine: Boolean,
        appointmentDate2From: String,
        appointmentDate2To: String,
        context: Context
    ) {
        // The language resource from LocaleHelper is used to parse the month name in
        // appointmentDate.
        val locale = LocaleHelper.getLanguage(context).res
        // For a home service with appointmentDate2From "09:00", the string becomes "<date>,
        // 09:00"; other service types always become "<date>, 00:00". When not both home service
        // and combined, scheduleDateSecond is sent as an empty string.
        val firstDateTime = if (isHomeService) "$appointmentDate, $appointmentDate2From" else "$appointmentDate, 00:00"
        rescheduleOrder(
            orderId = orderId,
            scheduleDate = getFormattedDate(firstDateTime.toDate("dd MMM yyyy, HH:mm", locale), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            scheduleDateSecond = if (isHomeService && isRescheduleCombine) getFormattedDate(
                "$appointmentDate, $appointmentDate2To".toDate("dd MMM yyyy, HH:mm", locale),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ) else "",
            isHomeService = isHomeService
        )
    }

    /**
     * Errors stay in uiRescheduleState until resetStatus or resetErrorView is called.
     */
    fun rescheduleOrder(
        orderId: String,
        scheduleDate: String,
        scheduleDateSecond: String,
        isHomeService: Boolean
    ) {
        viewModelScope.launch {
            rescheduleOrderUseCase(
                RescheduleOrderUseCase.ReschedParam(
                    orderId,
                    scheduleDate,
                    scheduleDateSecond,
                    isHomeService
                )
            ).collect { result ->

                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _uiRescheduleState.value = RescheduleLabTestUiState.Error(result.exception)
                        _isLoadingReschedule.value = false
                    }

                    is UseCaseResult.Success -> {
                        _isLoadingReschedule.value = false
                        _uiRescheduleState.value =
                            RescheduleLabTestUiState.RescheduleSuccess(result.data)
                    }

                    is UseCaseResult.Loading -> {
                        // The loading flag is raised before the state switches to Loading, and it
                        // is lowered in both the Success and Error branches.
                        _isLoadingReschedule.value = true
                        _uiRescheduleState.value = RescheduleLabTestUiState.Loading
                    }
                }
            }
        }
    }

    /**
     * update does an atomic read-modify-write that changes only sheetContent and keeps every other
     * field of the summary state.
     */
    fun onEventRescheduleSheet(isShow: Boolean) {
        _rescheduleSummaryState.update {
            it.copy(
                sheetContent = if (isShow) RescheduleSummarySheetContent.SHOW else RescheduleSummarySheetContent.HIDE
            )
        }
    }
}

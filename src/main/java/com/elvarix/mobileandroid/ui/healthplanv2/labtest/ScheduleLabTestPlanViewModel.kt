/*
 * ViewModel for the health-plan lab-test scheduling screen, exposing clinic-lookup state, booking
 * state, a permission flag and the form state as StateFlows. getNearbyClinic turns a clinic stream
 * into GetClinicUiState and preselects the first clinic. submitLabTest turns the booking stream
 * into ScheduleLabTestUiState. On HTTP 504 or 400 it defers to getMySubscription, which decides
 * success from whether a pending subscription's lab-test service is booked with an order id. The
 * permission methods keep a stored count through use cases and raise the flag once that count is
 * positive.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.clinic.model.Clinic
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ServicesType
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SubscriptionStatus
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SurveyServicesStatus
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestBodyEntity
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.usecase.GetClinicsHealthPlanUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.usecase.GetHealthPlanLabTestUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.data.ScheduleLabTestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

/**
 * Hilt supplies every use case; each public action launches in viewModelScope, so work is
 * cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class ScheduleLabTestPlanViewModel @Inject constructor(
    private val getPermissionCountUseCase: GetPermissionCountUseCase,
    private val incrementPermissionCountUseCase: IncrementPermissionCountUseCase,
    private val resetPermissionCountUseCase: ResetPermissionCountUseCase,
    private val getClinicsHealthPlanUseCase: GetClinicsHealthPlanUseCase,
    private val getHealthPlanLabTestUseCase: GetHealthPlanLabTestUseCase,
    private val getHealthPlanSubscriptionUseCase: GetHealthPlanSubscriptionUseCase
) : ViewModel() {

    /**
     * Written by getNearbyClinic, setUiState and resetUiState, and starts at Init.
     */
    private val _uiClinicState = MutableStateFlow<GetClinicUiState>(GetClinicUiState.Init)
    val uiClinicState: StateFlow<GetClinicUiState>
        get() = _uiClinicState

    private val _uiScheduleState = MutableStateFlow<ScheduleLabTestUiState>(ScheduleLabTestUiState.Init)
    val uiScheduleState: StateFlow<ScheduleLabTestUiState>
        get() = _uiScheduleState

    /**
     * Set to true only by updatePermissionCountFlag; nothing in this class sets it back to false.
     */
    private val _permissionRevokedTooManyTimes = MutableStateFlow(false)
    val permissionRevokedTooManyTimes: StateFlow<Boolean> = _permissionRevokedTooManyTimes

    /**
     * Holds the screen's form data, replaced whole by setScheduleLabTestState.
     */
    private val _scheduleLabTestState = MutableStateFlow(ScheduleLabTestState())
    val scheduleLabTestState: StateFlow<ScheduleLabTestState>
        get() = _scheduleLabTestState

    /**
     * Returns both UI flows to Init, so collectors see Init instead of the last Loading, Success
     * or Error.
     */
    fun resetUiState() {
        _uiClinicState.value = GetClinicUiState.Init
        _uiScheduleState.value = ScheduleLabTestUiState.Init
    }

    fun setUiState(state: GetClinicUiState) {
        _uiClinicState.value = state
    }

    /**
     * The increment finishes inside this coroutine before the flag check is launched, so the check
     * reads the incremented count.
     */
    fun updatePermissionsRevokedCount() {
        viewModelScope.launch {
            incrementPermissionCountUseCase(Unit)
            updatePermissionCountFlag()
        }
    }

    /**
     * Clears only the stored count; permissionRevokedTooManyTimes keeps its current value.
     */
    fun resetPermissionsRevokedCount() {
        viewModelScope.launch {
            resetPermissionCountUseCase(Unit)
        }
    }

    /**
     * A count above zero sets the flag, so one increment (count 1) is enough. A result with null
     * data leaves the flag unchanged.
     */
    fun updatePermissionCountFlag() {
        viewModelScope.launch {
            val result = getPermissionCountUseCase(Unit)

            result.data?.let {
                if (it > 0) {
                    _permissionRevokedTooManyTimes.value = true
                }
            }
        }
    }

    fun setScheduleLabTestState(state: ScheduleLabTestState) {
        _scheduleLabTestState.value = state
    }

    /**
     * Defaults ask for an onsite visit with empty clinic and service ids; isForHealthPlan is
     * always sent as true.
     */
    fun getNearbyClinic(
        visitDate: Date,
        latitude: Double,
        longitude: Double,
        serviceType: LabTestServiceType = LabTestServiceType.Onsite,
        clinicId: String = "",
        serviceId: String = ""
    ) {
        viewModelScope.launch {
            getClinicsHealthPlanUseCase(
                GetClinicsHealthPlanUseCase.Param(
                    latitude,
                    longitude,
                    visitDate,
                    serviceType,
                    clinicId,
                    isForHealthPlan = true,
                    serviceId = serviceId
                )
            ).collect {
                // A result without data first gets a generic network error. The when below
                // overwrites it for Error and Loading, so the message stays only when no branch
                // writes a state.
                if (it.data == null) {
                    _uiClinicState.value =
                        GetClinicUiState.Error(Exception("Unable to connect to network"))
                }

                when (it) {
                    is UseCaseResult.Error -> {
                        _uiClinicState.value = GetClinicUiState.Error(it.exception)
                    }
                    is UseCaseResult.Loading -> {
                        _uiClinicState.value = GetClinicUiState.Loading
                    }
                    is UseCaseResult.Success -> {
                        // The first clinic in the response arrives already checked.
                        _uiClinicState.value =
                            GetClinicUiState.Success(it.data.clinics.toLabTestLocations())
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Only index 0 is marked selected: for clinics A, B, C, only A gets isChecked true. An empty
     * list yields an empty list with nothing selected.
     */
    internal fun List<Clinic>.toLabTestLocations() =
        mapIndexed { index, clinic -> clinic.toLabTestLocation(index == 0) }

    /**
     * Copies the clinic's fields one to one; only isChecked comes from the caller, false by
     * default.
     */
    private fun Clinic.toLabTestLocation(selected: Boolean = false) = LabTestLocation(
        id,
        name,
        address,
        distance,
        isChecked = selected,
        operationalHours = operationalHours,
        availableTimeslots = availableTimeslots,
        transportationFee = transportationFee
    )

    fun setUIScheduleState(state: ScheduleLabTestUiState) {
        _uiScheduleState.value = state
    }

    fun submitLabTest(
        params: GetHealthPlanLabTestBodyEntity
    ) {
        viewModelScope.launch {
            getHealthPlanLabTestUseCase(
                params
            ).collect {
                // Loading and Success update the booking state directly; Error may defer to the
                // subscription check.
                when (it) {
                    is UseCaseResult.Loading -> {
                        _uiScheduleState.value = ScheduleLabTestUiState.Loading
                    }
                    is UseCaseResult.Success -> {
                        // Only an explicit true counts as booked; false or null becomes an Error
                        // carrying the server's statusMessage.
                        if (it.data.isSuccess == true) {
                            _uiScheduleState.value =
                                ScheduleLabTestUiState.Success(it.data)
                        } else {
                            _uiScheduleState.value = ScheduleLabTestUiState.Error(
                                com.elvarix.mobileandroid.domain.common.model.ElvarixException(
                                    it.data.statusMessage
                                )
                            )
                        }
                    }
                    is UseCaseResult.Error -> {
                        // On 504 or 400, check the subscription to see whether the lab test got booked
                        when ((it.exception as? ElvarixHttpException)?.errorCode) {
                            // Neither 504 nor 400 writes a state here, so the screen keeps its
                            // last state, normally Loading, until getMySubscription reports. An
                            // exception that is not an ElvarixHttpException gives a null code and
                            // falls to else.
                            504 -> {
                                getMySubscription()
                            }
                            400 -> {
                                getMySubscription()
                            }
                            else -> {
                                // The original exception's message is rewrapped in an
                                // ElvarixException.
                                _uiScheduleState.value = ScheduleLabTestUiState.Error(
                                    com.elvarix.mobileandroid.domain.common.model.ElvarixException(
                                        it.exception.message
                                    )
                                )
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Fetches the user's subscriptions with a default request and reports the outcome through
     * uiScheduleState, the same flow as submitLabTest.
     */
    internal fun getMySubscription() {
        viewModelScope.launch {
            getHealthPlanSubscriptionUseCase(
                HealthPlanMySubsRequestEntity()
            ).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        // A failed lookup surfaces its own exception, not the original booking
                        // error.
                        _uiScheduleState.value = ScheduleLabTestUiState.Error(result.exception)
                    }
                    is UseCaseResult.Success -> {
                        // Statuses are compared as enum names against strings. Only the first
                        // PENDING subscription is checked, and a null list gives null.
                        val pendingSubsEntity =
                            result.data.data.subscription?.find { subs ->
                                subs.subscriptionStatus == SubscriptionStatus.PENDING.name
                            }

                        // Takes the first service whose type name is LAB_TEST; any null along the
                        // chain leaves orderId and status null.
                        val labTestService = pendingSubsEntity?.services?.find {
                            it.type == ServicesType.LAB_TEST.name
                        }

                        val orderId = labTestService?.orderId
                        val status = labTestService?.status

                        // Both conditions are needed: status BOOKED with an orderId of "" or null
                        // is still an Error. Success carries GetHealthPlanLabTestEntity.DEFAULT,
                        // not the booking returned by the server.
                        if (status == SurveyServicesStatus.BOOKED.name && !orderId.isNullOrBlank()) {
                            _uiScheduleState.value =
                                ScheduleLabTestUiState.Success(GetHealthPlanLabTestEntity.DEFAULT)
                        } else {
                            // The error text is the subscription response's statusMessage.
                            _uiScheduleState.value = ScheduleLabTestUiState.Error(
                                com.elvarix.mobileandroid.domain.common.model.ElvarixException(
                                    result.data.statusMessage
                                )
                            )
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }
}

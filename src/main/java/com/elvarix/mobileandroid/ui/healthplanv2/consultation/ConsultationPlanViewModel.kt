/*
 * Keeps the screen state for booking a consultation: it loads a doctor's free time slots for a
 * date and place, places the order, and tracks how often a permission was revoked. Each public
 * state is a read-only StateFlow backed by a private MutableStateFlow, and the screen observes
 * these. fetchDataTimeSlot fills the slot list, the full result and the time-slot UI state.
 * createConsultationOrder drives the booking UI state. The permission methods read and write a
 * stored count through use cases, and turn it into the permissionRevokedTooManyTimes flag.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationAvailableTimeSlotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotRequestEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v2.GetConsultationTimeSlotsUseCase
import com.elvarix.mobileandroid.domain.permission.PermissionRepository
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.BookingConsultationUiState
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.GetTimeUiState
import com.elvarix.mobileandroid.utils.toStringFormat
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.TimeZone
import javax.inject.Inject

@HiltViewModel
class ConsultationPlanViewModel @Inject constructor(
    private val getPermissionCountUseCase: GetPermissionCountUseCase,
    private val incrementPermissionCountUseCase: IncrementPermissionCountUseCase,
    private val resetPermissionCountUseCase: ResetPermissionCountUseCase,
    private val getConsultationTimeSlotsUseCase: GetConsultationTimeSlotsUseCase,
    private val createConsultationOrderUseCase: CreateConsultationOrderUseCase,
    private val permissionRepository: PermissionRepository,
) : ViewModel() {

    /**
     * Written by fetchDataTimeSlot, setUiState and resetUiState; starts at Init so the screen can
     * tell "not yet asked" from Loading.
     */
    private val _uiTimeSlotsState = MutableStateFlow<GetTimeUiState>(GetTimeUiState.Init)
    val uiTimeSlotsState: StateFlow<GetTimeUiState> = _uiTimeSlotsState

    private val _uiBookingConsultState = MutableStateFlow<BookingConsultationUiState>(BookingConsultationUiState.Init)
    val uiBookingConsultState: StateFlow<BookingConsultationUiState> = _uiBookingConsultState

    /**
     * Stays empty until the first Success and keeps the last successful list through later Loading
     * or Error states.
     */
    private val _availableTimeslot = MutableStateFlow<List<ConsultationAvailableTimeSlotEntity>>(listOf())
    val availableTimeslot: StateFlow<List<ConsultationAvailableTimeSlotEntity>> = _availableTimeslot

    /**
     * Holds DEFAULT until a fetch succeeds, then the whole last result.
     */
    private val _dataConsultation = MutableStateFlow(ConsultationTimeSlotResultEntity.DEFAULT)
    val dataConsultation: StateFlow<ConsultationTimeSlotResultEntity> = _dataConsultation

    /**
     * Only ever set to true in this class; neither reset method below sets it back to false.
     */
    private val _permissionRevokedTooManyTimes = MutableStateFlow(false)
    val permissionRevokedTooManyTimes: StateFlow<Boolean> = _permissionRevokedTooManyTimes

    /**
     * Not touched by the fetch; only replaced wholesale through setTimeSlotsState.
     */
    private val _consultationPlanState = MutableStateFlow(ConsultationPlanState())
    val consultationPlanState: StateFlow<ConsultationPlanState> = _consultationPlanState

    /**
     * Clears only the two request states; the stored slots, result data and plan state are kept.
     */
    fun resetUiState() {
        _uiTimeSlotsState.value = GetTimeUiState.Init
        _uiBookingConsultState.value = BookingConsultationUiState.Init
    }

    fun setUiState(state: GetTimeUiState) {
        _uiTimeSlotsState.value = state
    }

    /**
     * The flag check is started only after the increment call returns, so it reads the count as it
     * stands after the increment.
     */
    fun updatePermissionsRevokedCount() {
        viewModelScope.launch {
            incrementPermissionCountUseCase.invoke(Unit)
            updatePermissionCountFlag()
        }
    }

    /**
     * Clears the stored count but leaves permissionRevokedTooManyTimes as it is.
     */
    fun resetPermissionsRevokedCount() {
        viewModelScope.launch {
            resetPermissionCountUseCase.invoke(Unit)
        }
    }

    fun updatePermissionCountFlag() {
        viewModelScope.launch {
            val result = getPermissionCountUseCase(Unit)
            // A missing value counts as 0. Any count of 1 or more sets the flag, so one revoke is
            // enough.
            val permissionsRevokedCount = result.getData() ?: 0
            if (permissionsRevokedCount > 0) {
                _permissionRevokedTooManyTimes.value = true
            }
        }
    }

    fun setTimeSlotsState(state: ConsultationPlanState) {
        _consultationPlanState.value = state
    }

    fun setUIScheduleState(state: BookingConsultationUiState) {
        _uiBookingConsultState.value = state
    }

    private var timeSlotJob: Job? = null

    fun fetchDataTimeSlot(
        doctorId: String,
        latLng: LatLng,
        date: LocalDate,
        subscriptionId: String
    ) {
        // Each call starts its own collection and cancels the earlier one, so a slower answer for
        // a date no longer selected cannot overwrite the state.
        timeSlotJob?.cancel()
        timeSlotJob = viewModelScope.launch {
            // The request carries the date as year-month-day text, the device's default time zone
            // id, and the coordinates as plain Double strings.
            getConsultationTimeSlotsUseCase(
                ConsultationTimeSlotRequestEntity(
                    id = doctorId,
                    date = date.toStringFormat("yyyy-MM-dd"),
                    timeZone = TimeZone.getDefault().id,
                    lat = latLng.latitude.toString(),
                    lon = latLng.longitude.toString(),
                    subscriptionId = subscriptionId
                )
            ).collect {
                when (it) {
                    is UseCaseResult.Error -> {
                        _uiTimeSlotsState.value = GetTimeUiState.Error(it.exception)
                    }

                    // Complete is ignored, so after the flow ends the state stays at whatever
                    // Success or Error set last.
                    UseCaseResult.Loading -> {
                        _uiTimeSlotsState.value = GetTimeUiState.Loading
                    }

                    is UseCaseResult.Success -> {
                        // Slot list and result are stored before Success is published, so an
                        // observer reacting to Success already reads the new data.
                        _availableTimeslot.value = it.data.availableTimeslots
                        _dataConsultation.value = it.data
                        setUiState(GetTimeUiState.Success)
                    }
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }

    /**
     * Unlike the slot fetch, earlier calls are not cancelled; overlapping orders each write the
     * booking state, and whichever emits last wins.
     */
    fun createConsultationOrder(params: CreateConsultationOrderUseCaseParams) {
        viewModelScope.launch {
            createConsultationOrderUseCase(params).collect {
                when (it) {
                    is UseCaseResult.Error -> {
                        _uiBookingConsultState.value = BookingConsultationUiState.Error(it.exception)
                    }

                    is UseCaseResult.Success -> {
                        _uiBookingConsultState.value = BookingConsultationUiState.Success
                    }

                    UseCaseResult.Loading -> {
                        _uiBookingConsultState.value = BookingConsultationUiState.Loading
                    }
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }

    /**
     * Delegates to the repository, keyed by the permission string; getPermissionRequested reads
     * back the same record.
     */
    fun addPermissionRequest(permission: String) {
        permissionRepository.addPermissionRequest(permission)
    }

    fun getPermissionRequested(permission: String): Boolean {
        return permissionRepository.getPermissionRequested(permission)
    }
}

/*
 * Keeps the state of the consultation booking screen: the chosen consultation type, the user's
 * location details, the doctor list load state and a flag about permission revocations. Doctor
 * list loads run a use case flow and map each result into ConsultationDoctorUiState, and a new
 * load cancels the one before it. Location setters replace one field of ConsultationUserLocation
 * at a time, while the permission count is read and changed through use cases in coroutines on
 * viewModelScope.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.consultation.usecase.v2.GetConsultationDoctorListUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByLocation
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toLocalDate
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConsultationBookingViewModel @Inject constructor(
    private val getConsultationDoctorListUseCase : GetConsultationDoctorListUseCase,
    private val getPermissionCountUseCase: GetPermissionCountUseCase,
    private val incrementPermissionCountUseCase: IncrementPermissionCountUseCase,
    private val resetPermissionCountUseCase: ResetPermissionCountUseCase,
) : ViewModel() {

    /**
     * Injected by field rather than through the constructor; being lateinit, tracking an event
     * before injection throws.
     */
    @Inject lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    private var _selectedConsultationType = MutableStateFlow(ConsultationTypeByLocation.IN_CLINIC)
    val selectedConsultationType: StateFlow<ConsultationTypeByLocation> = _selectedConsultationType

    private var _selectedConsultationLocation = MutableStateFlow(ConsultationUserLocation())
    val selectedConsultationLocation: StateFlow<ConsultationUserLocation> = _selectedConsultationLocation

    private val _permissionRevokedTooManyTimes = MutableStateFlow(false)
    val permissionRevokedTooManyTimes: StateFlow<Boolean> = _permissionRevokedTooManyTimes

    private val _consultationDoctorUiState: MutableStateFlow<ConsultationDoctorUiState> =
        MutableStateFlow(ConsultationDoctorUiState.Loading)
    val consultationDoctorUiState = _consultationDoctorUiState

    /**
     * Holds the running doctor list load so a later call can cancel it.
     */
    private var consultationListJob: Job? = null

    fun getConsultationList(
        isOnline: Boolean = true,
        location: Location,
    ) {
        // Cancelling first means only the newest request writes to the UI state, so a slow earlier
        // response cannot overwrite a newer list.
        consultationListJob?.cancel()
        consultationListJob = viewModelScope.launch {
            // Loading is set again on every call, and it stays until the flow yields Success or
            // Error, since Loading and Complete results are ignored.
            _consultationDoctorUiState.value = ConsultationDoctorUiState.Loading
            val date = LocalDate.now().toDate().toLocalDate().toString()
            val currentLatitude = location.latitude.toString()
            val currentLongitude = location.longitude.toString()
            // The time zone is always Asia/Jakarta, whatever the given location.
            val timeZone = "Asia/Jakarta"
            val result = getConsultationDoctorListUseCase(GetConsultationDoctorListUseCase.Params(date, timeZone, currentLatitude, currentLongitude))
            result.collect {
                // A null error message becomes an empty string in the Error state.
                when(it) {
                    is UseCaseResult.Success -> _consultationDoctorUiState.value = ConsultationDoctorUiState.Success(it.data)
                    is UseCaseResult.Error -> _consultationDoctorUiState.value = ConsultationDoctorUiState.Error(it.exception.messageError.orEmpty())
                    UseCaseResult.Loading, UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    fun setSelectedConsultationType(consultationType: ConsultationTypeByLocation) {
        _selectedConsultationType.value = consultationType
    }

    fun setSelectedLocation(value: Location) {
        // copy keeps the address and locality already set, so the three setters can be called in
        // any order.
        _selectedConsultationLocation.value = _selectedConsultationLocation.value.copy(location = value)
    }

    fun setSelectedAddress(value: String) {
        _selectedConsultationLocation.value = _selectedConsultationLocation.value.copy(address = value)
    }

    fun setSelectedLocality(value: String) {
        _selectedConsultationLocation.value = _selectedConsultationLocation.value.copy(locality = value)
    }

    fun trackSelectDoctorConsultation(
        category: String
    ) {
        appsFlyerEventHandler.trackEvent(
            event = AppsFlyerEvent(
                eventName = "Doctor Consultation Browse",
                eventParameters = hashMapOf("Doctor Category" to category)
            )
        )
    }

    fun updatePermissionsRevokedCount() {
        viewModelScope.launch {
            incrementPermissionCountUseCase(Unit)
            // Started only after the increment call has returned.
            updatePermissionCountFlag()
        }
    }

    fun resetPermissionsRevokedCount() {
        viewModelScope.launch {
            // Only the stored count is reset; permissionRevokedTooManyTimes keeps its value.
            resetPermissionCountUseCase(Unit)
        }
    }

    fun updatePermissionCountFlag() {
        viewModelScope.launch {
            // A missing count is treated as 0.
            val count = getPermissionCountUseCase(Unit).data ?: 0
            // Any count above zero raises the flag, e.g. a count of 1 sets it to true; nothing in
            // this method sets it back to false.
            if (count > 0) {
                _permissionRevokedTooManyTimes.value = true
            }
        }
    }

}

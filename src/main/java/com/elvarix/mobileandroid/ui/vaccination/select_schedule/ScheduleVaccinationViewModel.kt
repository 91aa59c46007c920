/*
 * Drives the vaccination scheduling screen: it loads nearby clinics for a date and books an
 * appointment at the chosen clinic and slot. uiState reports loading, errors and the results of
 * both requests, while selectedAppointment gathers the date, slot and clinic the user picks. The
 * calls depend on order: getNearbyClinics stores the date, setSelectedSchedule adds the slot time
 * to it, and setVaccineAppointmentFromSavedState sends the stored clinic and date.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineClinic
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineClinicsUseCase
import com.elvarix.mobileandroid.domain.vaccine.usecase.SetVaccineAppointmentUseCase
import com.elvarix.mobileandroid.ui.vaccination.models.AppointmentDetail
import com.elvarix.mobileandroid.ui.vaccination.models.VaccineLocation
import com.elvarix.mobileandroid.utils.getFormattedDate
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ScheduleVaccinationViewModel @Inject constructor(
    private val getVaccineClinicsUseCase: GetVaccineClinicsUseCase,
    private val setAppointmentUseCase: SetVaccineAppointmentUseCase,
) : ViewModel() {

    private val _uiState =
        MutableStateFlow<ScheduleVaccineUiState>(ScheduleVaccineUiState.Init)
    val uiState: StateFlow<ScheduleVaccineUiState> = _uiState

    private val _selectedAppointment = MutableStateFlow(AppointmentDetail())
    var selectedAppointment: StateFlow<AppointmentDetail> = _selectedAppointment

    fun setSelectedDate(date: Date) {
        _selectedAppointment.value = _selectedAppointment.value.copy(scheduleDate = date)
    }

    /**
     * Stores the slot and clinic, then writes the slot's hour and minute into the stored date; for
     * example, slot "14:30" sets hour 14 and minute 30 on that day.
     */
    fun setSelectedSchedule(slot: String, labTestLocation: VaccineLocation) {
        _selectedAppointment.value = _selectedAppointment.value.copy(
            scheduleTimeSlot = slot,
            clinicLocation = labTestLocation
        )
        // A slot with no colon or with a non-numeric part throws here and becomes an Error state,
        // but the slot and clinic stay stored.
        try {
            val selectedDate = _selectedAppointment.value.scheduleDate
            val calendar = Calendar.getInstance()
            if (selectedDate != null) {
                calendar.time = selectedDate
                val slotTime = slot.split(":")
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, slotTime[0].toInt())
                    set(Calendar.MINUTE, slotTime[1].toInt())
                }
                _selectedAppointment.value =
                    selectedAppointment.value.copy(scheduleDate = calendar.time)
            }
        } catch (e: Exception) {
            _uiState.value = ScheduleVaccineUiState.Error(
                ElvarixException(
                    e.message,
                    e.localizedMessage,
                    e
                )
            )
        }
    }

    /**
     * Books only when a clinic has been chosen; otherwise nothing happens and uiState stays as it
     * is.
     */
    fun setVaccineAppointmentFromSavedState(orderId: String) {
        val clinic = _selectedAppointment.value.clinicLocation
        if (clinic != null) {
            setAppointment(
                orderId,
                clinic.labId,
                getFormattedDate(_selectedAppointment.value.scheduleDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            )
        }
    }

    /**
     * Collects the use case's results and maps Loading, Success and Error onto uiState, so the
     * screen sees loading and then the outcome.
     */
    private fun setAppointment(orderId: String, clinicId: String, appointmentDate: String) {
        viewModelScope.launch {
            setAppointmentUseCase(
                SetVaccineAppointmentUseCase.Param(
                    orderId, clinicId, appointmentDate
                )
            ).collect { result ->
                if (result is UseCaseResult.Success) {
                    _uiState.value = ScheduleVaccineUiState.SetAppointmentSuccess(result.data)
                } else if (result is UseCaseResult.Loading) {
                    _uiState.value = ScheduleVaccineUiState.Loading
                } else if (result is UseCaseResult.Error) {
                    _uiState.value = ScheduleVaccineUiState.Error(result.exception)
                }
            }
        }
    }

    /**
     * Sets uiState back to Init, so later observers see Init instead of the last success or error.
     */
    fun resetAppointmentUiState() {
        _uiState.value = ScheduleVaccineUiState.Init
    }

    fun getNearbyClinics(
        visitDate: Date,
        latitude: Double,
        longitude: Double,
        vaccineId: String
    ) {
        // Stores the visit date before the request, so a later setSelectedSchedule has a day to
        // add the slot time to.
        setSelectedDate(visitDate)
        viewModelScope.launch {
            getVaccineClinicsUseCase(
                GetVaccineClinicsUseCase.Param(
                    visitDate, latitude, longitude, vaccineId
                )
            ).collect { result ->
                if (result.getData() == null) {
                    // Any result whose getData() is null gets this network error first; for
                    // Loading, Error and Success results the branches below replace it at once.
                    _uiState.value =
                        ScheduleVaccineUiState.Error(ElvarixException("Unable to connect to network."))
                }
                if (result is UseCaseResult.Loading) {
                    _uiState.value = ScheduleVaccineUiState.Loading
                } else if (result is UseCaseResult.Error) {
                    _uiState.value = ScheduleVaccineUiState.Error(result.exception)
                } else if (result is UseCaseResult.Success) {
                    _uiState.value =
                        ScheduleVaccineUiState.GetClinicSuccess(result.data.clinics.toVaccineLocations())
                }
            }
        }
    }

    // The first clinic in the list is marked as selected
    private fun List<VaccineClinic>.toVaccineLocations() =
        mapIndexed { index, clinic ->
            clinic.toVaccineLocation(index == 0)
        }

    /**
     * Copies the clinic's fields by position; isSelect defaults to false, so only the caller's
     * index check marks a clinic.
     */
    private fun VaccineClinic.toVaccineLocation(
        isSelect: Boolean = false,
    ) = VaccineLocation(
        id, name, address, distance, isSelect, availableTimeslots
    )

    /**
     * Resets the date, slot and clinic to AppointmentDetail defaults and leaves uiState unchanged.
     */
    fun clearSelectedSchedule() {
        _selectedAppointment.value = AppointmentDetail()
    }
}

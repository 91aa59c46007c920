/*
 * Drives a vaccination rescheduling screen: it loads the allowed date window for an order, fetches
 * nearby clinics for a chosen day, builds the new appointment from that day plus a time slot, and
 * submits it as a formatted timestamp. Three StateFlows hold the shared state: the screen status
 * in uiState, the appointment being built in selectedAppointment, and the date bounds in
 * minMaxDates. The steps must run in order. A date has to be set, through setSelectedDate or
 * getNearbyClinics, before setSelectedSchedule can merge a slot's hour and minute into it.
 * rescheduleVaccineAppointment then sends whatever date that merge produced.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineClinic
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineClinicsUseCase
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderDetailUseCase
import com.elvarix.mobileandroid.domain.vaccine.usecase.RescheduleVaccineAppointmentUseCase
import com.elvarix.mobileandroid.ui.vaccination.models.AppointmentDetail
import com.elvarix.mobileandroid.ui.vaccination.models.RescheduleMinMaxDates
import com.elvarix.mobileandroid.ui.vaccination.models.VaccineLocation
import com.elvarix.mobileandroid.utils.getFormattedDate
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RescheduleVaccinationViewModel @Inject constructor(
    private val getVaccineOrderDetailUseCase: GetVaccineOrderDetailUseCase,
    private val getVaccineClinicsUseCase: GetVaccineClinicsUseCase,
    private val rescheduleVaccineAppointmentUseCase: RescheduleVaccineAppointmentUseCase,
) : ViewModel() {

    /**
     * Holds only one screen status at a time, and each use-case callback overwrites it. It stays
     * Init until a call starts, and resetAppointmentUiState puts it back to Init.
     */
    private val _uiState: MutableStateFlow<RescheduleVaccineUiState> =
        MutableStateFlow(RescheduleVaccineUiState.Init)
    val uiState: StateFlow<RescheduleVaccineUiState> = _uiState

    /**
     * Collects the date, slot and clinic step by step through copy(), so each setter keeps the
     * fields the others set.
     */
    private val _selectedAppointment = MutableStateFlow(
        AppointmentDetail()
    )
    var selectedAppointment = _selectedAppointment as StateFlow<AppointmentDetail>

    /**
     * The bounds are strings, filled either directly by the caller or from the order detail's
     * reschedule start and limit dates.
     */
    private val _minMaxDates = MutableStateFlow(
        RescheduleMinMaxDates()
    )
    var minMaxDates = _minMaxDates as StateFlow<RescheduleMinMaxDates>

    fun setMinMaxDateReschedule(minDate: String, maxDate: String) {
        _minMaxDates.value = RescheduleMinMaxDates(minDate, maxDate)
    }

    fun setMinMaxDateState(orderId: String) {
        viewModelScope.launch {
            // Loading and Error update uiState, but the Success branch only replaces the date
            // bounds and leaves uiState as it was.
            getVaccineOrderDetailUseCase(orderId).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> _uiState.value = RescheduleVaccineUiState.Loading

                    is UseCaseResult.Error -> _uiState.value = RescheduleVaccineUiState.Error(
                        result.exception
                    )

                    is UseCaseResult.Success -> {
                        val data = result.data
                        _minMaxDates.value = RescheduleMinMaxDates(
                            minDate = data.rescheduleStartDate,
                            maxDate = data.rescheduleLimitDate
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    fun setSelectedDate(date: Date) {
        _selectedAppointment.value = _selectedAppointment.value.copy(scheduleDate = date)
    }

    /**
     * Slot and clinic are stored first, so they are kept even if the time parsing below throws.
     */
    fun setSelectedSchedule(slot: String, labTestLocation: VaccineLocation) {
        _selectedAppointment.value =
            _selectedAppointment.value.copy(scheduleTimeSlot = slot, clinicLocation = labTestLocation)

        // If no date has been set yet, the let is skipped and the date stays null. For example,
        // slot "09:30" on a stored day sets hour 9 and minute 30. Seconds and milliseconds come
        // from the stored date. A slot without a colon throws IndexOutOfBounds, and a non-numeric
        // part throws NumberFormatException; both become an Error state.
        try {
            _selectedAppointment.value.scheduleDate?.let {
                // The Calendar uses the device's default time zone, so the hour and minute are
                // local wall-clock time.
                Calendar.getInstance()?.let {
                    it.time = _selectedAppointment.value.scheduleDate
                    // slot is "HH:mm"
                    val hourMinute = slot.split(":")
                    it[Calendar.HOUR_OF_DAY] = hourMinute[0].toInt()
                    it[Calendar.MINUTE] = hourMinute[1].toInt()
                    _selectedAppointment.value =
                        selectedAppointment.value.copy(scheduleDate = it.time)
                }
            }
        } catch (e: Exception) {
            _uiState.value = RescheduleVaccineUiState.Error(
                ElvarixException(
                    elvarixMessage = e.message,
                    description = e.localizedMessage,
                    throwable = e
                )
            )
        }
    }

    fun rescheduleVaccineAppointment(orderId: String) {
        // The date is formatted before the coroutine starts, so later selection changes don't
        // affect this request. The Z in the pattern is literal text, not taken from a zone.
        val time = getFormattedDate(
            _selectedAppointment.value.scheduleDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )
        viewModelScope.launch {
            rescheduleVaccineAppointmentUseCase(
                parameters = RescheduleVaccineAppointmentUseCase.Param(
                    orderId = orderId,
                    appointmentDateTime = time
                )
            ).collect { response ->
                when (response) {
                    is UseCaseResult.Success -> {
                        // The order returned by the use case is handed to the screen unchanged.
                        _uiState.value =
                            RescheduleVaccineUiState.RescheduleSuccess(vaccineOrder = response.data)
                    }
                    is UseCaseResult.Loading -> _uiState.value = RescheduleVaccineUiState.Loading
                    is UseCaseResult.Error -> _uiState.value =
                        RescheduleVaccineUiState.Error(response.exception)
                    else -> {}
                }
            }
        }
    }

    fun resetAppointmentUiState() {
        _uiState.value = RescheduleVaccineUiState.Init
    }

    fun getNearbyClinics(visitDate: Date, latitude: Double, longitude: Double, orderId: String) {
        // The visit date replaces the stored date, but any earlier slot and clinic stay until
        // setSelectedSchedule or clearSelectedSchedule runs.
        setSelectedDate(visitDate)
        viewModelScope.launch {
            getVaccineClinicsUseCase.invoke(
                parameters = GetVaccineClinicsUseCase.Param(
                    date = visitDate,
                    latitude = latitude,
                    longitude = longitude,
                    orderId = orderId
                )
            ).collect { result ->
                getData(result) ?: run {
                    // This network error is set whenever getData yields null for a result. The
                    // when below still runs afterwards, so for Loading, Error and Success it
                    // replaces this state.
                    _uiState.value =
                        RescheduleVaccineUiState.Error(
                            ElvarixException(
                                elvarixMessage = "Unable to connect to network."
                            )
                        )
                }
                when (result) {
                    is UseCaseResult.Loading -> _uiState.value = RescheduleVaccineUiState.Loading
                    is UseCaseResult.Error -> _uiState.value =
                        RescheduleVaccineUiState.Error(result.exception)
                    is UseCaseResult.Success -> {
                        _uiState.value =
                            RescheduleVaccineUiState.GetClinicSuccess(
                                clinics = toVaccineLocations(result.data.clinics)
                            )
                    }
                    else -> {}
                }
            }
        }
    }

    // The first clinic in the list is preselected.
    private fun toVaccineLocations(
        clinics: List<VaccineClinic>,
    ): List<VaccineLocation> {
        // Only index 0 is marked checked, and an empty clinic list gives an empty result.
        return clinics.mapIndexed { index, clinic ->
            toVaccineLocation(clinic, index == 0)
        }
    }

    private fun toVaccineLocation(
        clinic: VaccineClinic,
        isSelected: Boolean = false,
    ): VaccineLocation {
        // Fields are copied one to one. The clinic's time slots become the choices later passed to
        // setSelectedSchedule.
        return VaccineLocation(
            labId = clinic.id,
            labName = clinic.name,
            labAddress = clinic.address,
            labDistance = clinic.distance,
            isChecked = isSelected,
            availableTimeslots = clinic.availableTimeslots
        )
    }

    /**
     * Clears only the appointment; the date bounds and uiState are left as they are.
     */
    fun clearSelectedSchedule() {
        _selectedAppointment.value = AppointmentDetail()
    }
}

/*
 * Holds the state of a lab-test scheduling screen: nearby clinics, the chosen location, one or two
 * visit dates with time slots, and the result of booking an appointment. The screen reads from the
 * exposed read-only state flows and calls the setter methods, while the use cases run inside
 * viewModelScope coroutines. Picking a date should come before picking a slot, because a slot is
 * merged into the date already held. getNearbyClinics also records its visit date as the selected
 * date. Appointment errors can push both the booking state and the clinic-list state into an
 * error.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.cart.usecase.SetAppointmentUseCase
import com.elvarix.mobileandroid.domain.clinic.model.Clinic
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearbyClinicsUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.labtest.usecase.GetLabLocationUseCase
import com.elvarix.mobileandroid.domain.labtest.usecase.SaveSelectedHomeServiceUseCase
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ScheduleLabTestViewModel @Inject constructor(
    private val getNearbyClinicsUseCase: GetNearbyClinicsUseCase,
    private val getLabLocationUseCase: GetLabLocationUseCase,
    private val setAppointmentUseCase: SetAppointmentUseCase,
    private val saveSelectedHomeServiceUseCase: SaveSelectedHomeServiceUseCase
) : ViewModel() {

    companion object {
        /**
         * Fallback coordinates returned by toLocationModel when the platform location is null.
         */
        val DEFAULT_LOCATION =
            Location(-6.253290728051752, 106.82024665865465)
    }

    /**
     * Starts as Loading. Clinic fetches write to it, and so do appointment errors that are not a
     * fully-booked message.
     */
    private val _uiState = MutableStateFlow<ScheduleLabTestUiState>(ScheduleLabTestUiState.Loading)
    val uiState: StateFlow<ScheduleLabTestUiState> = _uiState

    /**
     * Starts at Init, and resetAppointmentUiState returns it to Init.
     */
    private val _setAppointmentUiState =
        MutableStateFlow<SetAppointmentUiState>(SetAppointmentUiState.Init)
    val setAppointmentUiState: StateFlow<SetAppointmentUiState> = _setAppointmentUiState

    /**
     * When a slot is set, its hour and minute are written into this date.
     */
    private val _selectedDateState = MutableStateFlow<Date?>(null)
    val selectedDateState: StateFlow<Date?> = _selectedDateState

    private val _selectedSecondDateState = MutableStateFlow<Date?>(null)
    val selectedSecondDateState: StateFlow<Date?> = _selectedSecondDateState

    private val _selectedSlotState = MutableStateFlow<String?>(null)
    val selectedSlotState: StateFlow<String?> = _selectedSlotState

    private val _selectedSecondSlotState = MutableStateFlow<String?>(null)
    val selectedSecondSlotState: StateFlow<String?> = _selectedSecondSlotState

    private val _savedLabIdState = MutableStateFlow<String?>(null)
    val savedLabIdState: StateFlow<String?> = _savedLabIdState

    /**
     * Only read by setSelectedDate. Turning it on later does not copy a date that was already
     * picked.
     */
    private val _isTwoVisitEnabled = MutableStateFlow(false)
    val isTwoVisitEnabled: StateFlow<Boolean> = _isTwoVisitEnabled

    private val _selectedLabTestLocation = MutableStateFlow<LabTestLocation?>(null)
    val selectedLabTestLocation: StateFlow<LabTestLocation?> = _selectedLabTestLocation

    /**
     * With two visits enabled, the second date is overwritten by each new first date. This resets
     * any slot time that was merged into it earlier.
     */
    fun setSelectedDate(date: Date) {
        _selectedDateState.value = date
        if (_isTwoVisitEnabled.value) {
            _selectedSecondDateState.value = date
        }
    }

    /**
     * The slot is stored before parsing, so it stays set even when parsing fails or no date has
     * been picked yet.
     */
    fun setSelectedSlot(slot: String) {
        _selectedSlotState.value = slot
        try {
            val mDatetimePreferred = this._selectedDateState.value
            var thatDay = Calendar.getInstance()
            if (mDatetimePreferred != null) {
                thatDay.time = mDatetimePreferred
                // The slot is read as "hour:minute". For example, "09:30" sets 09:30 on the
                // selected day and keeps the day's seconds. A value without a colon or with
                // non-digits throws, and the catch below logs it.
                val trimmedSlot = slot.split(":").toTypedArray()
                thatDay[Calendar.HOUR_OF_DAY] = trimmedSlot[0].toInt()
                thatDay[Calendar.MINUTE] = trimmedSlot[1].toInt()
                // The merged time is written back to the first date. A later slot pick therefore
                // starts from this date and replaces its hour and minute again.
                this._selectedDateState.value = thatDay.getTime()

                viewModelScope.launch {
                    // Saves the combined moment as epoch milliseconds without waiting. This
                    // happens only when a date was present.
                    saveSelectedHomeServiceUseCase.invoke(thatDay.timeInMillis)
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e(this::class.simpleName, "setSelectedSlot, err -> $e")
        }
    }

    /**
     * A null slot clears the second slot and skips parsing. Unlike the first slot, the result is
     * not saved through the home-service use case.
     */
    fun setSelectedSecondSlot(slot: String?) {
        _selectedSecondSlotState.value = slot
        slot?.let {
            try {
                val mDatetimePreferred = this._selectedSecondDateState.value
                var thatDay = Calendar.getInstance()
                if (mDatetimePreferred != null) {
                    thatDay.time = mDatetimePreferred
                    val trimmedSlot = slot.split(":").toTypedArray()
                    thatDay[Calendar.HOUR_OF_DAY] = trimmedSlot[0].toInt()
                    thatDay[Calendar.MINUTE] = trimmedSlot[1].toInt()
                    this._selectedSecondDateState.value = thatDay.getTime()
                }
            } catch (e: java.lang.Exception) {
                Log.e(this::class.simpleName, "setSelectedSlot, err -> $e")
            }
        }
    }

    fun setAppointment(
        clinicId: String,
        appointmentDate: String,
        appointmentDateSecond: String,
        isHardCopy: Boolean
    ) {
        // Each call starts its own coroutine and collects every emission. Earlier calls are not
        // cancelled, so overlapping calls can interleave their state updates.
        viewModelScope.launch {
            setAppointmentUseCase.invoke(
                SetAppointmentUseCase.Param(
                    clinicId,
                    appointmentDate,
                    appointmentDateSecond,
                    isHardCopy
                )
            ).collect { item ->
                if (item is UseCaseResult.Success) {
                    _setAppointmentUiState.value = SetAppointmentUiState.Success(item.data)
                } else if (item is UseCaseResult.Loading) {
                    _setAppointmentUiState.value = SetAppointmentUiState.Loading
                } else if (item is UseCaseResult.Error) {
                    // A fully-booked failure only changes the booking state. Any other error also
                    // replaces the clinic-list state.
                    if (isFullyBooked(item.exception.messageError)) {
                        _setAppointmentUiState.value = SetAppointmentUiState.FullyBooked
                    } else {
                        _setAppointmentUiState.value = SetAppointmentUiState.Error(item.exception)
                        _uiState.value = ScheduleLabTestUiState.Error(item.exception)
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a non-null message containing the given phrase. A null message returns
     * false.
     */
    private fun isFullyBooked(message: String?): Boolean {
        message?.let {
            return it.contains("failed to set appointment")
        }
        return false
    }

    /**
     * Null clears the selection.
     */
    fun setSelectedLabTestLocation(labTestLocation: LabTestLocation?) {
        _selectedLabTestLocation.value = labTestLocation
    }

    fun resetAppointmentUiState() {
        _setAppointmentUiState.value = SetAppointmentUiState.Init
    }

    /**
     * Only changes the flag. Dates and slots already picked stay as they are.
     */
    fun setTwoVisitEnabled(isTwoVisitEnabled: Boolean) {
        _isTwoVisitEnabled.value = isTwoVisitEnabled
    }

    fun getNearbyClinics(
        visitDate: Date,
        latitude: Double,
        longitude: Double,
        promoCode: String,
        serviceType: LabTestServiceType = LabTestServiceType.Onsite
    ) {
        // Runs before the fetch, so the selected date changes even if the fetch fails.
        setSelectedDate(visitDate)
        viewModelScope.launch {
            getNearbyClinicsUseCase.invoke(
                GetNearbyClinicsUseCase.Param(
                    latitude = latitude,
                    longitude = longitude,
                    date = visitDate,
                    serviceType = serviceType,
                    promoCode = promoCode
                )
            ).collect { result ->
                if (result.data == null) {
                    // This check runs before the type checks below. Any branch that matches next
                    // replaces this error within the same emission, so the error remains only when
                    // no branch matches.
                    _uiState.value =
                        ScheduleLabTestUiState.Error(Exception("Unable to connect to network"))
                }

                if (result is UseCaseResult.Loading) {
                    _uiState.value = ScheduleLabTestUiState.Loading
                } else if (result is UseCaseResult.Error) {
                    // Uses the exception carried by the result instead of the generic network
                    // message.
                    _uiState.value = ScheduleLabTestUiState.Error(exception = result.exception)
                } else if (result is UseCaseResult.Success) {
                    _uiState.value =
                        ScheduleLabTestUiState.Success(
                            clinics = toLabTestLocations(
                                clinics = result.data.clinics
                            )
                        )
                }
            }
        }
    }

    // The first clinic in the list starts out selected
    private fun toLabTestLocations(clinics: List<Clinic>): List<LabTestLocation> = clinics.mapIndexed { i, clinic ->
        toLabTestLocation(
            clinic = clinic,
            i == 0
        )
    }

    /**
     * Copies clinic fields one to one into the screen model. isSelected defaults to unchecked.
     */
    private fun toLabTestLocation(clinic: Clinic, isSelected: Boolean = false) =
        LabTestLocation(
            labId = clinic.id,
            labName = clinic.name,
            labAddress = clinic.address,
            labDistance = clinic.distance,
            isChecked = isSelected,
            operationalHours = clinic.operationalHours,
            availableTimeslots = clinic.availableTimeslots,
            transportationFee = clinic.transportationFee
        )

    /**
     * A null platform location maps to DEFAULT_LOCATION, and a non-null one copies only its
     * latitude and longitude.
     */
    private fun android.location.Location?.toLocationModel(): Location = this?.let { location ->
        Location(
            latitude = location.latitude,
            longitude = location.longitude
        )
    } ?: DEFAULT_LOCATION

    fun restoreSavedLabId() {
        viewModelScope.launch {
            // Takes the data of the single result the use case returns, so a result without data
            // sets the saved id to null.
            _savedLabIdState.value = getLabLocationUseCase.invoke(Unit).data
        }
    }

    /**
     * Clears the first date, first slot and location only. The second date, second slot, two-visit
     * flag and appointment state are left unchanged.
     */
    fun clearSelectedSchedule(){
        _selectedDateState.value = null
        _selectedSlotState.value = null
        _selectedLabTestLocation.value = null
    }
}

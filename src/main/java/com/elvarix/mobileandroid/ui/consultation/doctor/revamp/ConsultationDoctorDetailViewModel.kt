/*
 * Loads a doctor's consultation time slots for a date through the use case and exposes them as
 * state flows: the whole result, the selected date, the slots for that date, and the chosen slot.
 * fetchData collects the use case's flow and copies Loading and Error into both the result and
 * slot states. On Success it hands off to setSelectedDate, which picks the matching day out of the
 * stored result. setSelectedDate only acts once the result state holds Success, so a fetch must
 * succeed before date selection shows anything.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotRequestEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v2.GetConsultationTimeSlotsUseCase
import com.elvarix.mobileandroid.utils.toLocalDate
import com.elvarix.mobileandroid.utils.toStringFormat
import java.time.LocalDate
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ConsultationDoctorDetailViewModel @Inject constructor(
    private val useCase: GetConsultationTimeSlotsUseCase
) : ViewModel() {
    /**
     * Starts as Loading, so setSelectedDate ignores calls until a fetch has succeeded.
     */
    private val _state: MutableStateFlow<UIState<ConsultationTimeSlotResultEntity>> =
        MutableStateFlow(UIState.Loading())
    val state: StateFlow<UIState<ConsultationTimeSlotResultEntity>> = _state.asStateFlow()

    private val _stateSelectedDate: MutableStateFlow<LocalDate> =
        MutableStateFlow(LocalDate.now())
    val stateSelectedDate: StateFlow<LocalDate> = _stateSelectedDate.asStateFlow()

    private val _stateSelectedSchedule: MutableStateFlow<ConsultationTimeSlotItemEntity?> =
        MutableStateFlow(null)
    val stateSelectedSchedule: StateFlow<ConsultationTimeSlotItemEntity?> = _stateSelectedSchedule.asStateFlow()

    private val _stateAvailableTimeSlot: MutableStateFlow<UIState<List<ConsultationTimeSlotItemEntity>>> =
        MutableStateFlow(UIState.Loading())
    val stateAvailableTimeSlot: StateFlow<UIState<List<ConsultationTimeSlotItemEntity>>> = _stateAvailableTimeSlot.asStateFlow()

    /**
     * Handle to the running collection, cancelled by fetchData before it launches a new one.
     */
    private var fetchJob: Job? = null

    fun fetchData(doctorId: String, date: LocalDate, lat: Double?, lon: Double?) {
        // Uses the same pattern setSelectedDate uses to parse each day's date, so the two must
        // stay in step or no day will match.
        val formattedDate = date.toStringFormat("yyyy-MM-dd")
        // Each call starts a new collector and cancels the earlier one, so only the latest
        // request writes to the state.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            useCase(
                ConsultationTimeSlotRequestEntity(
                    id = doctorId,
                    date = formattedDate,
                    timeZone = TimeZone.getDefault().id,
                    lat = lat.toString(),
                    lon = lon.toString()
                )
            ).collect {
                when (it) {
                    is UseCaseResult.Loading -> {
                        _state.value = UIState.Loading()
                        _stateAvailableTimeSlot.value = UIState.Loading()
                    }
                    is UseCaseResult.Success -> {
                        _state.value = UIState.Success(it.data)

                        // Runs with isFromDatePicker left false, so an empty day becomes Empty
                        // instead of starting another fetch, which stops a date-picker reload from
                        // looping.
                        setSelectedDate(doctorId, date, lat, lon)
                    }
                    is UseCaseResult.Error -> {
                        _state.value = UIState.Failure(it.exception)
                        _stateAvailableTimeSlot.value = UIState.Failure(it.exception)
                    }
                    // Complete leaves the last Success or Failure in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * doctorId, lat and lon are only used when a picked date has no cached slots and must be
     * fetched.
     */
    fun setSelectedDate(
        doctorId: String,
        date: LocalDate,
        lat: Double?,
        lon: Double?,
        isFromDatePicker: Boolean = false
    ) {
        if (_state.value is UIState.Success) {
            // A Success with null data stops here, so neither the selected date nor the slots
            // change.
            val value = (_state.value as UIState.Success).data ?: return
            _stateSelectedDate.value = date

            // Days are matched by parsed date equality; if no day matches, day is null and slots
            // falls back to an empty list.
            val day = value.availableTimeslots
                .firstOrNull { item -> item.date.toLocalDate("yyyy-MM-dd") == date }
            val slots = day?.timeslots ?: emptyList()
            if (isFromDatePicker) {
                // no cached slots for the picked date: reload them for that date
                if (slots.isEmpty()) {
                    fetchData(doctorId, date, lat, lon)
                } else {
                    _stateAvailableTimeSlot.value = UIState.Success(slots)
                }
            } else {
                // Outside the picker, an empty list shows Empty, whether the date is missing from
                // the result or is listed with zero timeslots.
                _stateAvailableTimeSlot.value =
                    if (slots.isEmpty()) UIState.Empty()
                    else UIState.Success(slots)
            }
        }
    }

    /**
     * Only this method writes the chosen slot; changing the date or fetching again does not clear
     * it.
     */
    fun setSelectedSchedule(schedule: ConsultationTimeSlotItemEntity) {
        _stateSelectedSchedule.value = schedule
    }
}

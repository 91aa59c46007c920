/*
 * Keeps a per-date cache of clinic time slots and publishes the slots for one date as UI state.
 * From the date picker, a date with no cached slots goes through fetchData. fetchData collects the
 * use case flow, replaces the cache on success and calls getAvailableTimeSlot again so the result
 * is emitted. fetchJob is shared so only the latest fetch keeps writing state.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity
import com.elvarix.mobileandroid.domain.vaccinev2.usecase.GetVaccinationClinicTimeSlotsUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectScheduleViewModel @Inject constructor(
    private val useCase: GetVaccinationClinicTimeSlotsUseCase
) : ViewModel() {

    /**
     * Replaced as a whole by each successful fetch, so dates from an earlier fetch are dropped
     * unless the new map repeats them.
     */
    private var availableTimeslot: Map<LocalDate, List<VaccinationClinicTimeSlotEntity>> = mapOf()

    private var fetchJob: Job? = null

    private val _state =
        MutableStateFlow<UIState<List<VaccinationClinicTimeSlotEntity>>>(UIState.Loading())
    val state: StateFlow<UIState<List<VaccinationClinicTimeSlotEntity>>> = _state.asStateFlow()

    fun getAvailableTimeSlot(
        clinicId: String,
        latLng: LatLng,
        date: LocalDate,
        isFromDatePicker: Boolean = false
    ) {
        val data = availableTimeslot[date]

        if (!isFromDatePicker) {
            // Cache-only path: a missing or empty list gives Empty, so data!! is reached only when
            // the list has entries.
            _state.value = data.isNullOrEmpty().run {
                if (this) UIState.Empty()
                else UIState.Success(data!!)
            }
        } else {
            when {
                // A date whose cached list is empty counts as uncached and is fetched again.
                data.isNullOrEmpty() -> {
                    fetchData(clinicId, latLng, date)
                }

                else -> {
                    // A fetch still running for a date picked before must not replace this one.
                    fetchJob?.cancel()
                    _state.value = UIState.Success(data)
                }
            }
        }
    }

    fun fetchData(clinicId: String, latLng: LatLng, date: LocalDate) {
        // Cancelling first stops an earlier collection, for example from a quick second date pick,
        // from writing stale states after this one.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            useCase.invoke(
                GetVaccinationClinicTimeSlotsUseCase.Parameters(
                    clinicId = clinicId,
                    date = date,
                    lon = latLng.longitude,
                    lat = latLng.latitude
                )
            ).collect {
                when (it) {
                    is UseCaseResult.Loading -> _state.value = UIState.Loading()
                    is UseCaseResult.Error -> _state.value = UIState.Failure(it.exception)
                    is UseCaseResult.Success -> {
                        availableTimeslot = it.data
                        // Passed without the picker flag so it only reads the new cache and cannot
                        // start another fetch; if the response has no entry for this date the
                        // state becomes Empty.
                        getAvailableTimeSlot(clinicId, latLng, date)
                    }
                    else -> {}
                }
            }
        }
    }
}

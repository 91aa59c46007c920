/*
 * Drives a clinic-discovery screen. A location event starts collecting device locations, and each
 * non-null fix is stored in state and starts a new paged query for nearby clinics using the stored
 * coordinates and keyword. Each page stream feeds two flows: markerClinics receives every result,
 * and clinics receives the results without the selected clinic. Selecting a clinic records it and
 * re-filters the current list.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearestClinicsUseCase
import com.elvarix.mobileandroid.domain.clinic.usecase.NearestClinicsParameter
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.location.usecase.GetCurrentLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoverClinicsViewModel @Inject constructor(
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getNearestClinicsUseCase: GetNearestClinicsUseCase,
) : ViewModel() {

    /**
     * Holds the running clinic query so that a later location fix can cancel it before starting
     * another.
     */
    private var getNearestClinicsJob: Job? = null

    private var searchJob: Job? = null

    private val _state = MutableStateFlow(DiscoverClinicsState())
    val state = _state.asStateFlow()

    /**
     * Starts as an empty page with all three load states NotLoading(false), so observers see no
     * loading before the first query.
     */
    private val _clinics = MutableStateFlow(
        PagingData.empty<NearestClinic>(
            LoadStates(
                LoadState.NotLoading(false),
                LoadState.NotLoading(false),
                LoadState.NotLoading(false)
            )
        )
    )
    val clinics = _clinics.asStateFlow()

    private val _markerClinics = MutableStateFlow(
        PagingData.empty<NearestClinic>(
            LoadStates(
                LoadState.NotLoading(false),
                LoadState.NotLoading(false),
                LoadState.NotLoading(false)
            )
        )
    )
    val markerClinics = _markerClinics.asStateFlow()

    fun onEvent(event: DiscoverClinicsEvent) {
        when (event) {
            DiscoverClinicsEvent.OnGetCurrentLocation -> getCurrentLocation()
            is DiscoverClinicsEvent.OnSelectedNearestClinic -> {
                _state.update { it.copy(selectedNearestClinic = event.nearestClinic) }

                // Runs after the state update so that the predicate can read the newly selected
                // clinic.
                _clinics.update {
                    clinics.value.filter {
                        it != state.value.selectedNearestClinic
                    }
                }
            }
        }
    }

    private fun getCurrentLocation() {
        viewModelScope.launch {
            // Null locations are skipped, so the last stored position and the current results stay
            // as they are.
            getCurrentLocationUseCase().collect { lng ->
                if (lng != null) {
                    _state.update { it.copy(currentLatLng = lng) }

                    getNearestClinics()
                }
            }
        }
    }

    private fun getNearestClinics() {
        // Cancelling first keeps an older query from overwriting results for a newer location.
        getNearestClinicsJob?.cancel()
        getNearestClinicsJob = viewModelScope.launch {
            val param = NearestClinicsParameter(
                longitude = state.value.currentLatLng.longitude,
                latitude = state.value.currentLatLng.latitude,
                keyword = state.value.keyword
            )

            // If getData yields null, nothing is collected and both flows keep their previous
            // pages. cachedIn(this) ties the cache to this job, so cancelling the job drops it.
            getData(getNearestClinicsUseCase(param))
                ?.cachedIn(this)
                ?.collect { result ->
                    _markerClinics.update { result }

                    _clinics.update {
                        result.filter {
                            it != state.value.selectedNearestClinic
                        }
                    }
                }
        }
    }
}

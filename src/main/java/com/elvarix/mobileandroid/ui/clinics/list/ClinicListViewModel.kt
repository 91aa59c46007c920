/*
 * Keeps a paged list of nearest clinics and the screen state for a clinic list. On creation it
 * collects the current location, and each emitted location is stored in state and triggers a
 * fetch. Keyword changes wait 2 seconds before fetching. Each fetch cancels the one before it,
 * reads location and keyword from state, and pushes the paged results into clinics.
 */
package com.elvarix.mobileandroid.ui.clinics.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearestClinicsUseCase
import com.elvarix.mobileandroid.domain.clinic.usecase.NearestClinicsParameter
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.location.usecase.GetCurrentLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ClinicListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getNearestClinicsUseCase: GetNearestClinicsUseCase
) : ViewModel() {
    companion object {
        const val KEY_IS_FROM_SEARCH = "isFromSearch"
    }

    private var searchJob: Job? = null
    private var fetchJob: Job? = null
    /**
     * Read once at construction, and a missing key counts as false.
     */
    val isFromSearch: Boolean = savedStateHandle.get<Boolean>(KEY_IS_FROM_SEARCH) ?: false

    private val _clinics = MutableStateFlow<PagingData<NearestClinic>>(PagingData.empty())
    val clinics: StateFlow<PagingData<NearestClinic>> = _clinics.asStateFlow()

    private val _state = MutableStateFlow(ClinicListState())
    val state: StateFlow<ClinicListState> = _state.asStateFlow()

    init {
        getCurrentLocation()
    }

    /**
     * The keyword is stored at once, but a fetch only runs if no newer keyword arrives within 2000
     * ms, so typing "a" then "ab" quickly fetches once, with "ab".
     */
    fun searchLocation(keyword: String) {
        _state.update { it.copy(keyword = keyword) }
        // Debounce: restart the pending search on every new keyword
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(2000)
            fetchClinics()
        }
    }

    fun fetchClinics() {
        // Cancelling stops the older collection, so a stale result cannot overwrite a newer one.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Coordinates are null when no location is stored. If getData yields null, clinics
            // keeps its last value. cachedIn(this) ties the page cache to this job, so the next
            // fetch drops it.
            getNearestClinicsUseCase(
                NearestClinicsParameter(
                    longitude = _state.value.currentLocation?.longitude,
                    latitude = _state.value.currentLocation?.latitude,
                    keyword = _state.value.keyword
                )
            ).getData()?.cachedIn(this)?.collect {
                _clinics.value = it
            }
        }

    }

    private fun getCurrentLocation() {
        viewModelScope.launch {
            getCurrentLocationUseCase().collect { result ->
                _state.update { it.copy(currentLocation = result) }
                fetchClinics()
            }
        }
    }
}

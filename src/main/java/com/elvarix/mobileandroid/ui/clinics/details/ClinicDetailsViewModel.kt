/*
 * Loads one clinic's details and exposes them to the screen as a state flow. The clinic id,
 * distance text and home-service flag come from the saved navigation state. Setting a language
 * stores its locale and starts collecting the current location. Each emitted location is stored
 * and starts a new fetch with that locale and position. Each fetch maps the use case's loading,
 * success and error results onto the screen state.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinicDetails
import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearestClinicDetailsUseCase
import com.elvarix.mobileandroid.domain.clinic.usecase.NearestClinicDetailsParameter
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.location.usecase.GetCurrentLocationUseCase
import com.elvarix.mobileandroid.ui.clinics.enums.ClinicFacilityType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ClinicDetailsViewModel @Inject constructor(
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getNearestClinicDetailsUseCase: GetNearestClinicDetailsUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Each argument falls back to a fixed default when it is absent from the saved state.
     */
    private val id: String = savedStateHandle[KEY_CLINIC_ID] ?: ""
    val distance: String = savedStateHandle[KEY_CLINIC_DISTANCE] ?: "0.0"
    val isHomeServiceAvailable: Boolean = savedStateHandle[KEY_IS_HOME_SERVICE_AVAILABLE] ?: false

    /**
     * Null until the location use case emits, so a fetch made before then sends null coordinates.
     */
    private val currentLocation = MutableStateFlow<LatLng?>(null)

    private var fetchJob: Job? = null
    private var locationJob: Job? = null

    private val _state = MutableStateFlow<ClinicDetailsDataState>(ClinicDetailsDataState.Loading)
    val state: StateFlow<ClinicDetailsDataState> = _state.asStateFlow()

    /**
     * Replaced by setLanguage, and used both in the fetch request and when matching facility
     * titles to types.
     */
    var locale: Locale = Language.get("id").toLocale()

    fun setLanguage(language: Language) {
        this.locale = language.toLocale()
        getCurrentLocation()
    }

    fun fetchDetails() {
        // Cancelling first lets only the latest request write the state, since each location
        // update calls this again.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Coordinates are read once at launch, so a later location change only takes effect
            // through the next fetch.
            val param = NearestClinicDetailsParameter(
                id,
                locale,
                currentLocation.value?.longitude,
                currentLocation.value?.latitude
            )
            getNearestClinicDetailsUseCase.invoke(param).collect { result ->
                if (result == UseCaseResult.Loading) _state.update { ClinicDetailsDataState.Loading }
                else if (result is UseCaseResult.Success) {
                    val data = result.data
                    // Types still null after populateFacilities are dropped, so the map holds only
                    // the types found in the response.
                    _state.update { ClinicDetailsDataState.Success(data, populateFacilities(data.facilities).mapNotNull { (type, list) -> list?.let { type to it } }.toMap()) }
                }
                else if (result is UseCaseResult.Error) _state.update { ClinicDetailsDataState.Error }
            }
        }
    }

    private fun getCurrentLocation() {
        // Only one location collection runs at a time, and calling setLanguage again restarts it.
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            getCurrentLocationUseCase.invoke().collect { location ->
                currentLocation.update { location }
                fetchDetails()
            }
        }
    }

    // Every facility type gets an entry; types absent from the response stay null.
    private fun populateFacilities(
        facilitiesEntity: Map<String, List<NearestClinicDetails.Facility>>,
    ): Map<ClinicFacilityType, List<NearestClinicDetails.Facility>?> {
        // For example, a response with one recognised title yields a map that has every type, with
        // only that one type non-null.
        val facilitiesByType = ClinicFacilityType.values().associateWith { null as List<NearestClinicDetails.Facility>? }.toMutableMap()

        // Titles that findByName cannot match for the current locale are skipped, and a later
        // title matching the same type overwrites the earlier list.
        facilitiesEntity.forEach { (gotTitle, entityValue) ->
            ClinicFacilityType.findByName(gotTitle, locale)?.let { facilityType ->
                facilitiesByType[facilityType] = entityValue
            }
        }

        return facilitiesByType
    }

    companion object {
        const val KEY_CLINIC_ID = "clinicId"
        const val KEY_CLINIC_DISTANCE = "clinicDistance"
        const val KEY_IS_HOME_SERVICE_AVAILABLE = "isHomeServiceAvailable"
    }
}

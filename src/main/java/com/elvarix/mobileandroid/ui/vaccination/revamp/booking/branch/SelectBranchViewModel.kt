/*
 * Drives a clinic-picking screen: it gets the device location, loads clinics near it that offer
 * the chosen vaccine, and filters them by name. Call setVaccineId before getCurrentLocation,
 * because getBranches reads both vaccineId and latLng from dataState. The clinics from the last
 * fetch are kept in branches. Each search rebuilds uiState from that list, so filtering never
 * triggers a new fetch.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.location.usecase.GetCurrentLocationUseCase
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity
import com.elvarix.mobileandroid.domain.vaccinev2.usecase.GetVaccinationAvailableClinicsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SelectBranchViewModel @Inject constructor(
    private val getVaccinationAvailableClinicsUseCase: GetVaccinationAvailableClinicsUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase
) : ViewModel() {

    private val _dataState = MutableStateFlow(SelectBranchDataState())
    val dataState: StateFlow<SelectBranchDataState> = _dataState.asStateFlow()
    private val _uiState = MutableStateFlow<UIState<List<VaccinationClinicEntity>>>(UIState.Loading())
    val uiState: StateFlow<UIState<List<VaccinationClinicEntity>>> = _uiState.asStateFlow()

    private val _keyword = MutableStateFlow("")
    val keyword: StateFlow<String> = _keyword.asStateFlow()

    /**
     * Holds the full, unfiltered clinics from the last successful fetch, which searchBranches
     * filters.
     */
    private val branches = mutableStateListOf<VaccinationClinicEntity>()

    fun getCurrentLocation() {
        viewModelScope.launch {
            // Each location emitted stores latLng and starts a fetch. A null emission sets Failure
            // with NO_LOCATION_FOUND instead.
            getCurrentLocationUseCase().collect { result ->
                result?.let {
                    _dataState.update { it.copy(latLng = result) }
                    getBranches()
                } ?: setUIState(UIState.Failure(Exception(NO_LOCATION_FOUND)))
            }
        }
    }

    private fun getBranches() {
        // Later location emissions do not reload once clinics are shown. A filtered Success from a
        // search also blocks the fetch.
        if (uiState.value is UIState.Success) return
        viewModelScope.launch {
            // The non-null assertions rely on getCurrentLocation storing latLng just before it
            // calls this method.
            val parameters = GetVaccinationAvailableClinicsUseCase.Parameters(
                dataState.value.vaccineId,
                dataState.value.latLng!!.longitude,
                dataState.value.latLng!!.latitude
            )
            getVaccinationAvailableClinicsUseCase.invoke(parameters).collect { result ->
                when (result) {
                    is UseCaseResult.Complete -> {
                        // Completion needs no UI change
                    }

                    is UseCaseResult.Error -> {
                        setUIState(UIState.Failure(result.exception))
                    }

                    UseCaseResult.Loading -> {
                        setUIState(UIState.Loading())
                    }

                    is UseCaseResult.Success -> {
                        val data = result.data
                        branches.clear()
                        branches.addAll(data)
                        // A fetch that returns no clinics becomes Empty, not a Success with an
                        // empty list.
                        setUIState(if(data.isNotEmpty()) { UIState.Success(data) } else { UIState.Empty()})
                    }
                }
            }
        }
    }

    fun searchBranches(name: String) {
        _keyword.value = name
        // A blank keyword restores the full list. If nothing was loaded and the state is
        // NoResults, it falls back to Empty. Any other state, such as Failure, is left as it is.
        if(keyword.value.isBlank()){
            if (branches.isNotEmpty()) setUIState(UIState.Success(branches))
            else if (uiState.value is UIState.NoResults) setUIState(UIState.Empty())
        } else {
            val list = mutableListOf<VaccinationClinicEntity>()
            branches.forEach {
                // The match ignores case and looks for a substring, so "cen" matches "Central
                // Clinic".
                if(it.name.contains(keyword.value, true)){
                    list.add(it)
                }
            }
            // NoResults marks a search with no matches, which keeps it apart from Empty, the state
            // for a fetch that returned nothing.
            setUIState(if (list.isNotEmpty()) { UIState.Success(list)} else { UIState.NoResults()})
        }
    }

    fun setUIState(newValue: UIState<List<VaccinationClinicEntity>>) {
        _uiState.value = newValue
    }

    fun setVaccineId(vaccineId: String){
        _dataState.update { it.copy(vaccineId = vaccineId) }
    }

    /**
     * Messages for location problems. Of these, this class itself raises only NO_LOCATION_FOUND.
     */
    companion object {
        const val NEED_LOCATION_PERMISSION = "Need Location Permission"
        const val NEED_LOCATION_PERMISSION_SETTING = "Need Location Permission Setting"
        const val NO_LOCATION_FOUND = "No Location Found"
        const val NEED_LOCATION_ENABLED = "Need Location Enabled"
    }
}

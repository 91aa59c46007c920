/*
 * Holds the UI state for booking a vaccination. The vaccine and two flags are read as read-only
 * flows from saved navigation arguments. The chosen branch, location, date, time slot and current
 * page sit in one MutableStateFlow, and each setter replaces one field by copying the state.
 * processOrder moves the page forward, and getContinueProcessEnableStatus decides whether the
 * current page has what it needs to continue.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BookVaccinationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Emits null while the "vaccine" key is absent from the saved state.
     */
    val vaccine: StateFlow<VaccinationCatalogueItemEntity?> = savedStateHandle
        .getStateFlow<VaccinationCatalogueItemEntity?>("vaccine", null)
    /**
     * Both flags fall back to false when their keys are missing.
     */
    val isEligible = savedStateHandle
        .getStateFlow("isEligible", false)
    val isFromTakeAssessment = savedStateHandle
        .getStateFlow("isFromTakeAssessment", false)

    /**
     * update retries its copy until the value it swapped in is unchanged, so two setters that
     * overlap do not lose each other's fields.
     */
    private val _state = MutableStateFlow(BookVaccinationUIData())
    val state = _state.asStateFlow()

    fun setSelectedTimeSlot(value: VaccinationClinicTimeSlotEntity) {
        _state.update {
            it.copy(selectedTimeSlot = value)
        }
    }

    fun setSelectedBranch(value: VaccinationClinicEntity) {
        _state.update {
            it.copy(selectedBranch = value)
        }
    }

    fun setLatLng(value: LatLng) {
        _state.update {
            it.copy(latLng = value)
        }
    }

    fun setSelectedDate(value: LocalDate) {
        // A new date invalidates the previously chosen time slot
        _state.update {
            // Because of this, getContinueProcessEnableStatus returns false on SelectSchedule
            // until a new slot is picked.
            it.copy(selectedTimeSlot = null, selectedDate = value)
        }
    }

    fun setPageType(value: BookVaccinationPageType) {
        _state.update {
            it.copy(pageType = value)
        }
    }

    /**
     * Reads the page at call time. SelectBranch goes to SelectSchedule, SelectSchedule goes to
     * ContinueOrder, and any other page is left as it is. No selection is checked here, so callers
     * gate the step with getContinueProcessEnableStatus.
     */
    fun processOrder() {
        when(state.value.pageType) {
            BookVaccinationPageType.SelectBranch -> {
                setPageType(BookVaccinationPageType.SelectSchedule)
            }

            BookVaccinationPageType.SelectSchedule -> {
                setPageType(BookVaccinationPageType.ContinueOrder)
            }
            else -> { /* do nothing */ }
        }
    }

    /**
     * Checks the snapshot it is passed rather than _state. For example, SelectSchedule with a
     * branch but no time slot gives false, and every other page gives false.
     */
    fun getContinueProcessEnableStatus(state: BookVaccinationUIData): Boolean {
        return (
                state.pageType == BookVaccinationPageType.SelectBranch &&
                        state.selectedBranch != null
                ) || (
                state.pageType == BookVaccinationPageType.SelectSchedule &&
                        state.selectedTimeSlot != null
                )
    }

}

/*
 * Builds the contents of a lazy column for picking a lab test location and time slot. Each call
 * adds a sticky header, then one row per location whose lab name contains the search keyword, or a
 * single unavailable message when nothing matches. Selection and slot values come in as Compose
 * State holders and are read while rows compose, so each row reflects their current values. Slot
 * and location picks go back through callback objects built from the shared view model and the
 * mutable selection states, which also receive those picks.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.LabTestItemRevamp
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.utils.toLocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Implementing Function1 lets all these inputs travel as one object into a slot that expects a
 * LazyListScope lambda, in place of a capturing lambda.
 */
internal class ScheduleLabTestLazyListLambda(
    private val labTestLocations: List<LabTestLocation>,
    private val isHomeService: Boolean,
    private val searchKeyword:MutableState<String>,
    private val isSecondVisit: State<Boolean>,
    private val savedLabId: String?,
    private val datePickerViewModel: DatePickerViewModel,
    private val selectedDateFromPicker: Date,
    private val selectedSlotState: State<String?>,
    private val selectedLocation: MutableState<LabTestLocation?>,
    private val nowDateTime: String?,
    private val selectedSecondSlotState: State<String?>,
    private val tag: String?,
    private val viewModel: ScheduleLabTestViewModel,
    private val hasSelectedSlot: MutableState<Boolean>,
    private val hasSecondSelectedSlot: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    /**
     * The opt-in is needed because stickyHeader is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        // Sticky header
        lazyColumn.stickyHeader {
            LabTestStickyHeader(isHomeService, searchKeyword, isSecondVisit)
        }

        // The contains check ignores case, so the keyword "lab" matches a name such as "Central
        // LAB"; an empty keyword keeps every location.
        val labTestLocationsList = if(searchKeyword.value.isNotEmpty()){
            labTestLocations.filter { it.labName.lowercase().contains(searchKeyword.value,true) }
        }else{
            labTestLocations
        }

        // Only an empty result from the keyword filter leads to the unavailable message; the slot
        // check below does not affect this branch.
        if (labTestLocationsList.isNotEmpty()) {
            lazyColumn.items(labTestLocationsList) { labTestLocation ->
                Log.d(this::class.simpleName, "location lab id -> ${labTestLocation.labId}")
                Log.d(this::class.simpleName, "savedLabId -> $savedLabId")
                Log.d(this::class.simpleName, "selected slot data -> ${selectedSlotState.value}")
                Log.d(this::class.simpleName, "location lab name -> ${labTestLocation.labName}")
                Log.d(this::class.simpleName, "selected location lab name -> ${selectedLocation.value?.labName}")
                // Check if this item is the one selected by comparing lab ids
                val isSelected = if (isHomeService) {
                    // For home service a location counts as selected only once a slot is also
                    // chosen.
                    labTestLocation.labId == selectedLocation.value?.labId && selectedSlotState.value != null
                } else {
                    // Outside home service, a matching lab id alone marks the row, whether or not
                    // a slot has been picked yet.
                    labTestLocation.labId == selectedLocation.value?.labId
                }
                Log.d(this::class.simpleName, "is selected -> $isSelected")
                // Check if at least one slot is valid (4 hours ahead)
                val hasValidSlot =
                    labTestLocation.availableTimeslots.any {
                        // The picker date is formatted as a four-digit year, two-digit month and
                        // two-digit day joined by hyphens, then tested with each timeslot against
                        // nowDateTime, where null is passed as an empty string; one passing slot
                        // is enough.
                        isTimeSlot4HoursAhead(
                            nowDateTime.orEmpty(),
                            selectedDateFromPicker.toLocalDate()
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                            it
                        )
                    }
                // Display item if it's not a home service or it has a valid slot
                if ((isHomeService && hasValidSlot) || !isHomeService) {
                    // The same location is passed as both the first and second visit location. The
                    // current time here comes from the date picker view model, not the
                    // constructor's nowDateTime. Three separate callback objects handle a
                    // first-visit slot pick, a second-visit slot pick and a location pick.
                    LabTestItemRevamp(
                        isHomeService = isHomeService,
                        isSecondVisit = isSecondVisit.value,
                        selectedLabName = selectedLocation.value?.labName,
                        labTestLocation = labTestLocation,
                        labTestLocationSecond = labTestLocation,
                        isSelected = isSelected,
                        nowDateTime = datePickerViewModel.nowDateTime,
                        selectedDate = selectedDateFromPicker.toLocalDate()
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                        selectedTime = selectedSlotState.value,
                        selectedTimeSecondVisit = selectedSecondSlotState.value,
                        isTimeSlot4HoursAhead = isTimeSlot4HoursAhead,
                        isTimeSlot2HoursAhead = isTimeSlot2HoursAhead,
                        onSlotSelected = LabTestSlotSelected(tag.orEmpty(),viewModel,hasSelectedSlot,selectedLocation),
                        onSlotSelectedSecondVisit = LabTestSecondSlotSelected(tag.orEmpty(),viewModel,hasSecondSelectedSlot),
                        onSelect = LabTestLocationSelected(viewModel,selectedLocation)
                    )
                }
            }
        } else {
            // A single placeholder row fills the list under the sticky header when no lab name
            // matches the keyword.
            lazyColumn.items(1){
                UnavailableText()
            }
        }
    }
}

/*
 * Builds the lab-test scheduling screen, with a date picker on top, a continue button at the
 * bottom, and between them either an empty-state message or a list of clinics. Picking a date in
 * the top bar asks the view model for nearby clinics, and the list shown here is whatever the
 * caller passes as labTestLocations. The row callbacks write remembered state for the chosen
 * clinic and for whether each visit has a slot, and the bottom bar reads it. The chosen slot
 * strings live in the view model and come back in as collected flows.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.LabTestItemRevamp
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.utils.toLocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

@Suppress("LongMethod")
@Composable
fun ScheduleLabTestScaffold(
    fragmentManager: FragmentManager,
    selectedDateFromPicker: Date,
    viewModel: ScheduleLabTestViewModel,
    latitude: Double,
    longitude: Double,
    promoCode: String,
    labTestServiceType: LabTestServiceType,
    isHomeService: Boolean,
    labTestLocations: List<LabTestLocation>,
    onContinue: () -> Unit
) {
    // Reads false until the flow emits. While it is true, the second-visit label is shown and rows
    // get the second-visit slot callback wired to hasSecondSelectedSlot.
    val isSecondVisit = viewModel.isTwoVisitEnabled.collectAsState(initial = false)
    // Stays null until a clinic or a slot is picked. The select and first-slot callbacks set it to
    // that clinic, and the bottom bar reads it.
    val selectedLocation =
        remember { mutableStateOf<LabTestLocation?>(null) }

    // whether a slot has been picked for the first and the second visit
    val hasSelectedSlot = remember { mutableStateOf(false) }
    val hasSecondSelectedSlot = remember { mutableStateOf(false) }

    // Search text for branch visits, held with plain remember, so it survives recomposition but is
    // not saved across activity recreation.
    val searchKeyword = remember {
        mutableStateOf("")
    }

    // Both slot strings read "" until the view model emits, and each row compares its slots
    // against them to mark the current choice.
    val selectedSlotState = viewModel.selectedSlotState.collectAsState(initial = "")
    val selectedSecondSlotState = viewModel.selectedSecondSlotState.collectAsState(initial = "")

    // One instance serves both the top-bar picker and the content's nowDateTime, so the 4-hour
    // checks use the same clock the picker was set up with.
    val datePickerViewModel = hiltViewModel<DatePickerViewModel>()

    // The bottom bar gets the State holders rather than their values, so it sees each clinic or
    // slot change made by the list rows. ContinueButtonContent is called and the value it returns
    // is invoked at once.
    Scaffold(
        topBar = {
            ScheduleLabTestDatePicker(
                datePickerViewModel = datePickerViewModel,
                fragmentManager = fragmentManager,
                selectedDateFromPicker = selectedDateFromPicker,
                viewModel = viewModel,
                latitude = latitude,
                longitude = longitude,
                promoCode = promoCode,
                labTestServiceType = labTestServiceType
            )
        },
        bottomBar = {
            ContinueButtonContent(
                isHomeService = isHomeService,
                labTestLocations = labTestLocations,
                onContinue = onContinue,
                isSecondVisitState = isSecondVisit,
                selectedLocationState = selectedLocation,
                hasSelectedSlotState = hasSelectedSlot,
                hasSecondSelectedSlotState = hasSecondSelectedSlot,
            )()
        }
    ) { paddingValues ->
        val nowDateTime = datePickerViewModel.nowDateTime

        // nothing to pick: no clinic, or no home-service slot at least 4 hours ahead
        if ((isHomeService && labTestLocations.firstOrNull { clinic ->
            clinic.availableTimeslots.any { timeslot ->
                isTimeSlot4HoursAhead(
                    nowDateTime,
                    selectedDateFromPicker.toLocalDate()
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                    timeslot
                )
            }
        } == null) || labTestLocations.isEmpty()
        ) {
            // Empty state, with the same title as the list and the second-visit label when it
            // applies. Unlike the list, this column does not apply the scaffold padding.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ElvarixBodyTitleText(
                    text = if (isHomeService) {
                        stringResource(id = R.string.choose_branch_and_time)
                    } else {
                        stringResource(id = R.string.choose_branch)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
                )
                if (isSecondVisit.value) {
                    ScheduleLabelInfo()
                }
                UnavailableSchedule()
            }
        } else {
            // Only the bottom padding is applied, which keeps the last rows clear of the continue
            // button. selectableGroup marks the selectable rows as one group.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = paddingValues.calculateBottomPadding())
                    .selectableGroup(),
                content = {
                    items(1) {
                        // items(1) yields a single slot, and the search field appears in it only
                        // for branch visits. For home service the slot stays empty.
                        if (!isHomeService) {
                            ElvarixTextField(
                                value = searchKeyword.value,
                                onValueChange = {
                                    searchKeyword.value = it
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }

                    item {
                        // The title and optional second-visit label share one item, so they scroll
                        // away together with the list.
                        ElvarixBodyTitleText(
                            text = if (isHomeService) {
                                stringResource(id = R.string.choose_branch_and_time)
                            } else {
                                stringResource(id = R.string.choose_branch)
                            },
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = 12.dp
                            ),
                        )
                        if (isSecondVisit.value) {
                            ScheduleLabelInfo()
                        }
                    }

                    items(labTestLocations
                        .filter { value ->
                            if (searchKeyword.value.isNotBlank()) {
                                // A blank keyword keeps every clinic. Otherwise a clinic stays
                                // only if its labName contains the keyword, ignoring case, so a
                                // keyword of "nor" keeps "North Lab" and drops clinics with a null
                                // labName. The survivors are then ordered by ascending
                                // labDistance.
                                value.labName?.contains(
                                    searchKeyword.value,
                                    ignoreCase = true
                                ) == true
                            } else {
                                true
                            }
                        }
                        .sortedBy { clinicList -> clinicList.labDistance }
                    ) { item ->
                        if (isHomeService) {
                            // For home service, a clinic with no slot at least 4 hours ahead on
                            // the chosen date (formatted yyyy-MM-dd) gets no row. When
                            // availableTimeslots is null, the safe call gives null rather than
                            // false, so that clinic is still shown.
                            if (item.availableTimeslots?.any { eachTimeSlot ->
                                isTimeSlot4HoursAhead(
                                    nowDateTime,
                                    selectedDateFromPicker.toLocalDate()
                                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                                    eachTimeSlot
                                )
                            } == false
                            ) {
                                // Returns only from this row's content lambda, leaving an empty
                                // item, while the other clinics still render.
                                return@items
                            }
                        }

                        // One row serves both: branch visits pick the clinic, home service picks
                        // from its timetable. The slot callbacks store the slot in the view model,
                        // record the clinic, then set the flag the bottom bar uses to enable
                        // continuing.
                        LabTestItemRevamp(
                            isHomeService = isHomeService,
                            isSecondVisit = isSecondVisit.value,
                            selectedLabName = selectedLocation.value?.labName,
                            labTestLocation = item,
                            labTestLocationSecond = item,
                            isSelected = item.labId == selectedLocation.value?.labId,
                            nowDateTime = nowDateTime,
                            selectedDate = selectedDateFromPicker.toLocalDate()
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                            selectedTime = selectedSlotState.value,
                            selectedTimeSecondVisit = selectedSecondSlotState.value,
                            isTimeSlot4HoursAhead = isTimeSlot4HoursAhead,
                            isTimeSlot2HoursAhead = isTimeSlot2HoursAhead,
                            onSlotSelected = LabTestSlotSelected("ScheduleLabTestScaffold", viewModel, hasSelectedSlot, selectedLocation),
                            onSlotSelectedSecondVisit = LabTestSecondSlotSelected("ScheduleLabTestScaffold", viewModel, hasSecondSelectedSlot),
                            onSelect = LabTestLocationSelected(viewModel, selectedLocation)
                        )
                    }
                }
            )
        }
    }
}

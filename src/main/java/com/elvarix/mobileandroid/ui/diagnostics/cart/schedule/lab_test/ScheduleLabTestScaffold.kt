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
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.utils.toLocalDate
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Schedule screen for lab tests. The top bar holds the date picker and the bottom bar holds the
 * continue action. The body lists clinics for the picked date, or shows an empty state when
 * nothing can be booked.
 */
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
    // Reads false until the view model's flow emits, so the first frames render as a single visit.
    val isSecondVisit = viewModel.isSecondVisit().collectAsState(initial = false)
    // Stays null until a slot is tapped. Both slot callbacks set it to the clinic the slot belongs
    // to, and the bottom bar reads it.
    val selectedLocation =
        remember { mutableStateOf<LabTestLocation?>(null) }

    // whether a slot has been picked for the first and the second visit
    val hasSelectedSlot = remember { mutableStateOf(false) }
    val hasSecondSelectedSlot = remember { mutableStateOf(false) }

    // Only typed into when the search field is shown, which is for branch visits, not home
    // service.
    val searchKeyword = remember {
        mutableStateOf("")
    }

    // Both slots read as empty strings until their flows emit, so the lists start with no slot
    // highlighted.
    val selectedSlotState = viewModel.getSelectedTimeSlot().collectAsState(initial = "")
    val selectedSecondSlotState = viewModel.getSelectedSecondTimeSlot().collectAsState(initial = "")

    // Passed to each clinic as its code on the first visit only. A second visit passes an empty
    // string.
    val savedLabId = viewModel.labId

    // The same instance is given to the top bar, so the date it sets and the "now" used below for
    // the 4-hour check come from one source.
    val datePickerViewModel = hiltViewModel<DatePickerViewModel>()

    Scaffold(
        topBar = {
            ScheduleLabTestTopBar(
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
            ScheduleLabTestBottomBar(
                isHomeService = isHomeService,
                labTestLocations = labTestLocations,
                onContinue = onContinue,
                isSecondVisit = isSecondVisit,
                selectedLocation = selectedLocation,
                hasSelectedSlot = hasSelectedSlot,
                hasSecondSelectedSlot = hasSecondSelectedSlot,
            )
        }
    ) { paddingValues ->
        val nowDateTime = datePickerViewModel.getNowDateTime()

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
            // Empty state. It keeps the same title and second-visit label as the list so the
            // header does not change between the two states.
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
            // Only the bottom inset is applied, so the last clinic can scroll clear of the bottom
            // bar.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = paddingValues.calculateBottomPadding())
                    .selectableGroup(),
                content = {
                    val indexFilter = viewModel.indexAddressList

                    items(1) {
                        // The search field is for branch visits only. Home service rows are
                        // already limited to clinics with a slot at least 4 hours ahead.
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
                        if (!isHomeService) {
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
                    }

                    items(labTestLocations
                        .filter { value ->
                            if (value.clinicName.isNullOrBlank()) {
                                value.clinicName?.contentEquals(
                                    searchKeyword.value,
                                    ignoreCase = true
                                ) == true
                            } else {
                                true
                            }
                        }
                        .sortedBy { clinicList -> clinicList.distance }
                    ) { item ->
                        var totalTimeSlot = item.availableTimeslots.size
                        // For home service, a clinic whose slots all start within 4 hours of now
                        // renders no row at all.
                        if (isHomeService) {
                            if (item.availableTimeslots?.any { eachTimeSlot ->
                                isTimeSlot4HoursAhead(
                                    nowDateTime,
                                    selectedDateFromPicker.toLocalDate()
                                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                                    eachTimeSlot
                                )
                            } == false
                            ) {
                                // Ends only this row's content, so the clinic takes no space in
                                // the list.
                                return@items
                            }

                            // Home service passes a fixed 3 rather than the clinic's slot count.
                            totalTimeSlot = 3
                        }

                        // `selected` is true only when the clinic is likely open, has dates, and
                        // has at least one slot 4 or more hours ahead of now.
                        val eachCartItem = EachClinic(
                            venueName = item.clinicName,
                            address = item.address,
                            phoneNumber = item.phoneNumber,
                            selected = item.likelyOpen &&
                                    item.availableDate.isNotEmpty() &&
                                    item.availableTimeslots?.isNotEmpty() == true &&
                                    item.availableTimeslots.any { eachTimeSlot ->
                                        isTimeSlot4HoursAhead(
                                            nowDateTime,
                                            selectedDateFromPicker.toLocalDate()
                                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                                            eachTimeSlot
                                        )
                                    },
                            distance = item.distance,
                            labValidityPeriod = if (item.venueType == LabVenue.SAMPLING_POINT_ELVARIX) {
                                // Sampling-point venues carry a validity period of 0. Every other
                                // venue type keeps the clinic's own value.
                                0
                            } else {
                                item.labValidityPeriod
                            },
                            availableDate = if (item.timing == SERVICE_NOT_YET_AVAILABLE_TODAY) {
                                // When today's service has not started, today is dropped from the
                                // selectable dates, so the earliest selectable date is a later
                                // day.
                                item.availableDate.filterNot {
                                        date ->
                                    date.toLocalDate() == LocalDate.now()
                                }
                            } else {
                                item.availableDate
                            },
                            labId = item.labId,
                            availableSlots = item.availableTimeslots ?: ArrayList(),
                            code = if (!isSecondVisit.value) savedLabId else "",
                            selectedLastBookedDate = if (!isSecondVisit.value) {
                                // The last booked date is only given on the first visit. On a
                                // second visit `null ?: ""` yields an empty string, so the field
                                // is never null.
                                indexFilter?.get(SECOND_LAST_BOOKED_DATE) ?: ""
                            } else null ?: "",
                            isLabClosed = item.likelyOpen &&
                                    item.availableTimeslots?.isEmpty() == true &&
                                    selectedDateFromPicker.toLocalDate()
                                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ==
                                    LocalDate.now()
                                        .plusDays(
                                            if (LocalDate.now().dayOfWeek.value == 5) {
                                                // The picked date is compared with the next working
                                                // day. On a Friday (dayOfWeek 5) that is 3 days
                                                // ahead, the Monday. Any other day it is 1 day
                                                // ahead.
                                                3
                                            } else {
                                                1
                                            }
                                        ).toString(),
                            isServiceAvailableForToday = item.timing == SERVICE_AVAILABLE_TODAY &&
                                    item.availableTimeslots?.isEmpty() == false,
                            selectedDateInString = selectedDateFromPicker.toLocalDate()
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                            timeFormat = stringResource(id = R.string.time_length_info_3),
                            firstSlotSelected =
                            item.labId == indexFilter?.get(LABID_KEY) && indexFilter.containsKey(
                                FIRST_SLOT_KEY
                            ),
                            secondSlotSelected =
                            item.labId == indexFilter?.get(
                                LABID_KEY
                            ) && indexFilter.containsKey(SECOND_SLOT_KEY) && isSecondVisit.value,
                            totalTimeslot = totalTimeSlot
                        )

                        // Branch visits pick from a date list. Home service picks from a timetable
                        // built from the same clinic data.
                        if (!isHomeService) {
                            LabTestSelectableDatesList(
                                eachClinic = eachCartItem,
                                selectableDateTime = selectedSlotState.value,
                                selectableSecondDateTime = selectedSecondSlotState.value,
                                onDateTimeSelected = { date, time ->
                                    viewModel.addTimeSlot(date, time)
                                    selectedLocation.value = item
                                    hasSelectedSlot.value = true
                                },
                                onSecondDateTimeSelected = { date, time ->
                                    viewModel.addSecondTimeSlot(date, time)
                                    selectedLocation.value = item
                                    hasSecondSelectedSlot.value = true
                                },
                                isSecondVisit = if (isSecondVisit.value) 1 else 0,
                                index = 0
                            )
                        } else {
                            // Each callback stores the slot in the view model, records the clinic,
                            // then sets the flag the bottom bar uses to enable continuing.
                            LabTestSelectableTimetable(
                                labId = item.labId,
                                venueId = item.venueId,
                                venueName = item.clinicName,
                                venueType = item.venueType,
                                address = item.address,
                                clinicDistance = item.distance,
                                labValidityPeriod = item.labValidityPeriod,
                                availableTimeslots = eachCartItem.availableSlots,
                                selectedLastBookedDate = eachCartItem.selectedLastBookedDate,
                                selectableDate = eachCartItem.selectedDate ?: "",
                                selectableTime = eachCartItem.selectedTime,
                                selectableSecondDate = eachCartItem.selectedSecondVisitDate,
                                selectableSecondTime = eachCartItem.selectedSecondVisitTime,
                                onDateTimeSelected = { date, time ->
                                    viewModel.addTimeSlot(date, time)
                                    selectedLocation.value = item
                                    hasSelectedSlot.value = true
                                },
                                onSecondDateTimeSelected = { date, time ->
                                    viewModel.addSecondTimeSlot(date, time)
                                    selectedLocation.value = item
                                    hasSecondSelectedSlot.value = true
                                },
                                isSecondVisit = if (isSecondVisit.value) 1 else 0,
                                index = 0,
                                filteredTvb = listOf(),
                            )
                        }
                    }
                }
            )
        }
    }
}

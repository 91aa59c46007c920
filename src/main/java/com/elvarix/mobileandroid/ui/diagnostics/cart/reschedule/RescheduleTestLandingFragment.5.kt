package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.LabTestItemRevamp
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleCountDownInfo
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.toLocalDate
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns true only when the slot on selectedDate starts at least four hours after nowDateTime; an
 * empty selectedDate or a slot string that fails to parse gives false.
 */
private val isTimeSlot4HoursAhead: (String, String, String) -> Boolean = { nowDateTime, selectedDate, timeSlot ->
    var timeSlot4HoursAheadCheck = false

    if (selectedDate.isNotEmpty()) {
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
        // being shared between callers. Both strings must match "yyyy-MM-dd HH:mm".
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.forLanguageTag("id-ID"))

        val cal4HoursAfterNowDateTime = Calendar.getInstance()
        // If nowDateTime cannot be parsed, the device's current time is used instead, so the check
        // still runs.
        cal4HoursAfterNowDateTime.time =
            runCatching { dateTimeFormat.parse(nowDateTime) }.getOrNull() ?: Date()
        // Adding to HOUR_OF_DAY rolls into the next day: from 22:00, the cutoff becomes 02:00 the
        // next day, so no slot later on the same date passes. From 09:30, a 13:30 slot passes and
        // a 13:00 slot does not.
        cal4HoursAfterNowDateTime.add(Calendar.HOUR_OF_DAY, 4)

        val timeSlotDateTime =
            runCatching { dateTimeFormat.parse("$selectedDate $timeSlot") }.getOrNull()

        // A slot counts only when it starts no earlier than four hours from now
        timeSlot4HoursAheadCheck =
            timeSlotDateTime != null && !timeSlotDateTime.before(cal4HoursAfterNowDateTime.time)
    }
    timeSlot4HoursAheadCheck
}

/**
 * Same rules as the four-hour check, but the cutoff is two hours: from 09:30, an 11:30 slot
 * passes.
 */
private val isTimeSlot2HoursAhead: (String, String, String) -> Boolean = { nowDateTime, selectedDate, timeSlot ->
    var timeSlot2HoursAheadCheck = false

    if (selectedDate.isNotEmpty()) {
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.forLanguageTag("id-ID"))

        val cal2HoursAfterNowDateTime = Calendar.getInstance()
        cal2HoursAfterNowDateTime.time =
            runCatching { dateTimeFormat.parse(nowDateTime) }.getOrNull() ?: Date()
        cal2HoursAfterNowDateTime.add(Calendar.HOUR_OF_DAY, 2)

        val timeSlotDateTime =
            runCatching { dateTimeFormat.parse("$selectedDate $timeSlot") }.getOrNull()

        // A slot counts only when it starts no earlier than two hours from now
        timeSlot2HoursAheadCheck =
            timeSlotDateTime != null && !timeSlotDateTime.before(cal2HoursAfterNowDateTime.time)
    }
    timeSlot2HoursAheadCheck
}

@Composable
private fun BodySection(
    modifier: Modifier,
    uiTimeState: RescheduleTimeUiState,
    datePickerViewModel: DatePickerViewModel,
    isSecondVisit: Boolean,
    isSelectedDate: Boolean,
    isHomeServiceType: Boolean,
    selectedDate: Date?,
    selectedTime: String,
    selectedTimeSecondVisit: String,
    newDate: String,
    initialDate: String,
    initialTime: String,
    initialTime2: String,
    onSlotSelected: (LabTestLocation, String) -> Unit,
    onSlotSelectedSecondVisit: (String) -> Unit,
    onSelectItem: (LabTestLocation) -> Unit,
    onLoadingAction: () -> Unit,
    setEmptyData: (Boolean) -> Unit
) {
    Column(modifier = modifier) {
        when (uiTimeState) {
            is RescheduleTimeUiState.Success -> {

                val labLocations = uiTimeState.clinics

                // With no selected date this is null, and "" is passed on. Every slot check then
                // returns false, so the not-found view is shown.
                val filterDate = selectedDate?.toLocalDate()
                    ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) // selectedDate - user Chosen Date
                val filterTime = datePickerViewModel.nowDateTime // nowDateTime - Current DateTime Now

                // Any clinic with a time slot at least 4 hours ahead of the current time
                val isClinicFoundSecondVisitHS =
                    labLocations.any { availableLocationTab2 ->

                        availableLocationTab2.availableTimeslots.any { timeSlot ->

                            isTimeSlot4HoursAhead(
                                filterTime,
                                filterDate ?: "",
                                timeSlot
                            )
                        }
                    }

                Column {
                    // Nothing is drawn for a successful result until a date has been selected.
                    if (isSelectedDate) {
                        val tabTitle =
                            stringResource(
                                if (isHomeServiceType) R.string.choose_branch_and_time
                                else R.string.choose_branch
                            )
                        ElvarixCardTitleText(title = tabTitle)

                        if (isHomeServiceType && isSecondVisit && isClinicFoundSecondVisitHS) {
                            ScheduleCountDownInfo(
                                modifier = Modifier.padding(vertical = 4.dp),
                                text = stringResource(R.string.order_reschedule_home_service_choose_branch_information),
                                textColor = Color.White,
                                imageModifier = Modifier
                                    .padding(end = 8.dp)
                                    .width(24.dp)
                                    .height(24.dp)
                                    .rotate(180F),
                                validUntilMills = 1000000L,
                                backgroundColor = R.drawable.ic_alert_circle,
                                onTick = {},
                                onFinish = {}
                            )
                        }
                        // This gate applies to every service type and visit, not only a
                        // home-service second visit. If no clinic has a slot four or more hours
                        // ahead, the not-found view is shown even when clinics exist.
                        if (labLocations.isNotEmpty() && isClinicFoundSecondVisitHS) {
                            // This is called during composition, so it runs again on every
                            // recomposition of this branch.
                            setEmptyData(false)
                            labLocations.map { location ->
                                LabTestItemRevamp(
                                    item = location,
                                    availableLocation = location,
                                    initialSecondVisit = isSecondVisit && selectedTime.isNotEmpty(),
                                    homeService = isHomeServiceType,
                                    secondTabVisibility = if (selectedTime.isNotEmpty()) {
                                        // Once a time is selected, the second tab is always shown.
                                        // Before that, it is hidden only for home service.
                                        true
                                    } else !isHomeServiceType,
                                    firstTabVisibility = true,
                                    searchDate = datePickerViewModel.nowDateTime,
                                    selectedDate = filterDate ?: "",
                                    selectedTimeSlot = selectedTime,
                                    setSelectedTimeSecondVisit = selectedTimeSecondVisit,
                                    selectedDateTime = newDate,
                                    modifiedDateTimeSelected1 = initialDate,
                                    timeSelectedFirstVisit = initialTime,
                                    timeSelectedSecondVisit = initialTime2,
                                    checkTimeSlot = isTimeSlot4HoursAhead,
                                    checkTimeSlotReadOnly = isTimeSlot2HoursAhead,
                                    onSelectedTimeSlot = onSlotSelected,
                                    onSelectedTimeSlotSecondVisit = onSlotSelectedSecondVisit,
                                    onSelectedItem = onSelectItem,
                                )
                            }
                        } else {
                            setEmptyData(true)
                            NotFoundView(
                                description = UiText.StringResource(R.string.reschedule_search_empty_desc),
                            )
                        }
                    }
                }
            }

            is RescheduleTimeUiState.Loading -> {
                // This runs on every recomposition while the state is Loading, not just once.
                onLoadingAction()
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = colorResource(com.galralin.patient.R.color.bg_dark_orange))
                }
            }

            is RescheduleTimeUiState.Error -> {}
        }
    }
}

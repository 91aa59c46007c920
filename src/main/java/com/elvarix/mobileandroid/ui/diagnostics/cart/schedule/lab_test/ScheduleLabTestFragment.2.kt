package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import android.util.Log
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextCenteredGray
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.SheetContentGeneralError
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

@Composable
fun ScheduleLabTest(
    fragmentManager: FragmentManager,
    selectedDateTime: String,
    selectedClinic: String,
    isHomeService: Boolean,
    serviceType: LabTestServiceType,
    latitude: Double,
    longitude: Double,
    promoCode: String,
    model: ScheduleLabTestViewModel = viewModel(),
    datePickerViewModel: DatePickerViewModel,
    navController: NavController,
    popBack: () -> Unit,
    onContinue: () -> Unit,
) {
    val uiState by model.uiState.collectAsStateLifecycleAware()

    val selectedLocation = remember { mutableStateOf<LabTestLocation?>(null) }
    val savedLabId = model.savedLabIdState.collectAsStateLifecycleAware().value
    val selectedDate = datePickerViewModel.selectedDate.collectAsStateLifecycleAware().value
    val setAppointmentUiState by model.setAppointmentUiState.collectAsStateLifecycleAware()
    val isSecondVisit by model.isTwoVisitEnabled.collectAsStateLifecycleAware()
    // These flags are remembered here so they survive recomposition and are shared with the body
    // that sets them.
    val hasSelectedSlot = remember {
        mutableStateOf(false)
    }

    val hasSecondSelectedSlot = remember {
        mutableStateOf(false)
    }

    val selectedSlot by model.selectedSlotState.collectAsStateLifecycleAware()
    val selectedSecondSlot by model.selectedSecondSlotState.collectAsStateLifecycleAware()
    val searchKeyword = remember { mutableStateOf("") }

    // Rejecting HalfExpanded limits the sheet to hidden or fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    val coroutineScope = rememberCoroutineScope()

    // This sheet only ever shows the fully-booked error. It is opened from the FullyBooked branch
    // below.
    ElvarixBottomSheet(
        sheetState = sheetState,
        sheetContent = {
            SheetContentGeneralError(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                icon = R.drawable.ic_warning,
                title = UiText.DynamicString(stringResource(id = R.string.lab_test_error_fully_booked_title)),
                description = UiText.DynamicString(stringResource(id = R.string.lab_test_error_fully_booked_description)),
                primaryButtonText = UiText.DynamicString(stringResource(id = R.string.lab_test_error_fully_booked_button_text)),
                onPrimaryButtonClick = {
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                }
            )
        }
    ) {
        when (uiState) {
            is ScheduleLabTestUiState.Success -> {
                val clinics = (uiState as ScheduleLabTestUiState.Success).clinics
                // The location is picked only while it is still unset, so a user's later choice is
                // not overwritten on recomposition. It falls back to the first clinic when the
                // passed clinic is not in the list or no date-time was passed. It stays null if
                // the list is empty, so the pick runs again on the next Success.
                if (selectedLocation.value == null) {
                    val findClinic = clinics.find {
                        it.labName == selectedClinic
                    }
                    selectedLocation.value =
                        if (findClinic == null || selectedDateTime.isBlank()) clinics.firstOrNull()
                        else findClinic
                    Log.d("ScheduleLabTest", "selectedClinic: $selectedClinic")
                }
                Log.d("ScheduleLabTest", "selectedLocation: ${selectedLocation.value}")
                ScheduleLabTestTemplate(
                    headerText = stringResource(id = R.string.schedule_test_new),
                    popBack = popBack,
                    content = {
                        ScheduleLabTestBody(
                            fragmentManager = fragmentManager,
                            selectedDateFromPicker = selectedDate,
                            model = model,
                            clinics = clinics,
                            latitude = latitude,
                            longitude = longitude,
                            promoCode = promoCode,
                            serviceType = serviceType,
                            isHomeService = isHomeService,
                            onContinue = onContinue,
                            isSecondVisit = isSecondVisit,
                            selectedLocation = selectedLocation,
                            datePickerViewModel = datePickerViewModel,
                            hasSelectedSlot = hasSelectedSlot,
                            hasSecondSelectedSlot = hasSecondSelectedSlot,
                            searchKeyword = searchKeyword,
                            savedLabId,
                            selectedSlot,
                            selectedSecondSlot,
                            source = "ScheduleLabTest"
                        )
                    }
                )
            }

            is ScheduleLabTestUiState.Loading -> {
                ScheduleLabTestTemplate(
                    headerText = stringResource(id = R.string.schedule_test_new),
                    popBack = popBack,
                    content = {
                        ScheduleLabTestShimmer(
                            datePickerViewModel = datePickerViewModel,
                            fragmentManager = fragmentManager,
                            selectedDateFromPicker = selectedDate,
                            model = model,
                            latitude = latitude,
                            longitude = longitude,
                            promoCode = promoCode,
                            serviceType = serviceType
                        )
                    }
                )
            }

            else -> {
                ScheduleLabTestTemplate(
                    headerText = stringResource(id = R.string.schedule_test_new),
                    popBack = popBack,
                    content = {
                        UnavailableText()
                        UnavailableSchedule()
                        model.getNearbyClinics(
                            datePickerViewModel.selectedDate.value,
                            latitude,
                            longitude,
                            promoCode,
                            serviceType
                        )
                    }
                )
            }
        }
    }

    // This is drawn after the sheet host, so its Loading template covers the schedule screen. Init
    // and Error add nothing.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        when (setAppointmentUiState) {
            SetAppointmentUiState.Init -> {}
            SetAppointmentUiState.Loading -> {
                ScheduleLabTestTemplate(
                    headerText = stringResource(id = R.string.schedule_test_new),
                    popBack = popBack,
                    content = {
                        CircularProgressIndicator()
                    }
                )
            }

            is SetAppointmentUiState.Success -> {
                // The state is reset before navigating so that a later recomposition does not see
                // Success again and navigate twice.
                model.resetAppointmentUiState()
                navController.navigate(R.id.action_scheduleTestFragment_to_scheduleTestLandingFragment)
            }

            is SetAppointmentUiState.Error -> {}
            is SetAppointmentUiState.FullyBooked -> {
                // The reset runs first so this branch is not re-entered while the coroutine is
                // pending. Clinics are then reloaded for the current picker date before the error
                // sheet opens.
                coroutineScope.launch {
                    model.resetAppointmentUiState()
                    model.getNearbyClinics(
                        datePickerViewModel.selectedDate.value,
                        latitude,
                        longitude,
                        promoCode,
                        serviceType
                    )
                    // show() suspends until the sheet animation ends, which is why it runs inside
                    // the launched coroutine.
                    sheetState.show()
                }
            }
        }
    }

}

@Composable
private fun ScheduleLabTestTemplate(
    headerText: String,
    popBack: () -> Unit,
    content: @Composable () -> Unit
) {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart))
        ) {
            TopBar(
                headerText = headerText,
                onLeftButtonClick = popBack
            )
            content()
        }
    }
}

@Composable
internal fun ContinueButton(
    isEnabled: Boolean,
    hasLabAvailable: Boolean,
    onContinue: () -> Unit
) {
    // When no lab is available, nothing is drawn and isEnabled has no effect.
    if (hasLabAvailable) {
        FullButtonBottomSheet(
            text = stringResource(id = R.string.continue_label),
            isEnabled = isEnabled,
            onClick = onContinue
        )
    }
}

@Composable
private fun UnavailableText() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        ElvarixBodyTextCenteredGray(
            text = stringResource(id = R.string.unavailable),
            fontSize = 16.sp
        )
        ElvarixBodyTextCenteredGray(
            modifier = Modifier.padding(horizontal = 64.dp),
            text = stringResource(id = R.string.no_available_lab_test)
        )
    }
}

/**
 * The default message is the home-visit variant. Callers pass their own resource for other cases.
 */
@Composable
internal fun UnavailableSchedule(
    @StringRes message: Int = R.string.no_available_lab_test_home_visit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.bg_not_found),
            contentDescription = null
        )
        ElvarixBodyContentTextRegular(
            modifier = Modifier
                .padding(48.dp, 16.dp, 48.dp, 0.dp)
                .fillMaxWidth(),
            text = stringResource(id = message),
            fontSize = 14.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ScheduleLabelInfo() {
    // The background is applied after the padding, so white fills only the area inside the 16 dp
    // side and 12 dp bottom insets.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .padding(bottom = 12.dp)
        .background(Color.White)

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(size = 8.dp),
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(R.color.schedule_timer_count_down_border_color)
        )
    ) {
        TimerLabTestInformation()
    }
}

/**
 * Returns true when the slot is at most 4 whole hours after the reference time, and also for any
 * slot already in the past, since a negative difference passes the check. The reference is now,
 * moved forward one day only when additionalTime reduces to 4. For example, with a reference of
 * 08:00 today, a 12:30 slot gives 4.5 h, which truncates to 4 and returns true. A 13:00 slot gives
 * 5 and returns false.
 */
internal val isTimeSlot4HoursAhead : (String, String, String) -> Boolean = { dateSlot, timeSlot, additionalTime ->
    val nextDayText = additionalTime
    val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())

    val calendar = Calendar.getInstance().apply {
        time = Calendar.getInstance().time
        // ":a" is stripped before parsing. Anything left that is not an integer throws
        // NumberFormatException, so callers must pass a numeric value with or without that suffix.
        if (nextDayText.replace(":a", "").toInt() == 4) {
            add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    val todayDate = dateFormat.format(calendar.time)

    val selectedTimeSlot = dateFormat.parse("$dateSlot $timeSlot")!!
    val currentDate = dateFormat.parse(todayDate)!!

    val diffInMillis = selectedTimeSlot.time - currentDate.time
    val diffInHours = diffInMillis / (1000 * 60 * 60)

    diffInHours <= 4
}

/**
 * Same rule as isTimeSlot4HoursAhead with a 2-hour limit and a day shift only when additionalTime
 * reduces to 2. For example, with a reference of 10:00, a 12:59 slot gives 2 h 59 m, which
 * truncates to 2 and returns true.
 */
internal val isTimeSlot2HoursAhead : (String, String, String) -> Boolean = { dateSlot, timeSlot, additionalTime ->
    val nextDayText = additionalTime
    val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())

    val calendar = Calendar.getInstance().apply {
        time = Calendar.getInstance().time
        if (nextDayText.replace(":a", "").toInt() == 2) {
            add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    val todayDate = dateFormat.format(calendar.time)

    val selectedTimeSlot = dateFormat.parse("$dateSlot $timeSlot")!!
    val currentDate = dateFormat.parse(todayDate)!!

    val diffInMillis = selectedTimeSlot.time - currentDate.time
    val diffInHours = diffInMillis / (1000 * 60 * 60)

    diffInHours <= 2
}

/*
 * Builds a screen where the user picks a date and a clinic for a health plan lab test, then
 * submits the booking. ScheduleLabTestScreen collects three view-model flows and asks for location
 * permission when it first enters composition. Once permission is granted, it loads nearby clinics
 * through a NearbyClinicLocationListener, and it reloads them whenever the date changes.
 * BodySection draws the clinic state as a searchable list, a spinner or a retry view. The confirm
 * button sends the chosen clinic and date through submitLabTest. When the schedule state turns
 * Success, the screen resets the view model and navigates to the success fragment.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import com.elvarix.mobileandroid.design.dialog.ElvarixDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestBodyEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.DateFieldOnly
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.LabTestItem
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.general.DatePickerDialog
import com.elvarix.mobileandroid.ui.general.DatePickerFrom
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.data.LabTestSuccessState
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.data.ScheduleLabTestState
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.success.ScheduleLabTestPlanSuccessFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.ordersnew.components.SearchBarLabTest
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.formatDateAppointment
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.isBefore12PM
import com.elvarix.mobileandroid.utils.toLocalDate
import com.elvarix.mobileandroid.utils.tomorrowDate
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the selected date, the selected clinic, permission status and dialog flags in remembered
 * local state. Every data request and the submit go through the view model, and this screen only
 * reacts to the flows it exposes.
 */
@Composable
fun ScheduleLabTestScreen(
    viewModel: ScheduleLabTestPlanViewModel,
    controller: NavController?
) {
    // uiClinicState feeds the clinic list and the confirm button's loading flag. uiScheduleState
    // feeds the submit overlays and the navigation to the success page.
    val uiClinicState = viewModel.uiClinicState.collectAsStateLifecycleAware()
    val uiScheduleState = viewModel.uiScheduleState.collectAsStateLifecycleAware()
    // This state is read as a plain value, so the plan dates, product name and IDs used below come
    // from the latest emission at each recomposition.
    val scheduleLabTestState = viewModel.scheduleLabTestState.collectAsStateLifecycleAware().value
    val selectedTimeScheduleLabTest = remember { mutableStateOf("") }
    // The confirm button stays disabled while the selected location's labId is empty. Both a new
    // date and the initial state put the selection back to DEFAULT.
    val labTestLocationSelected = remember { mutableStateOf(LabTestLocation.DEFAULT) }

    // This is evaluated on every recomposition, unlike the remembered date below.
    val beforeIntervalHour = isBefore12PM()
    // The plan start date arrives as a string and is parsed with the yyyy-MM-dd pattern, so it
    // compares against LocalDate.now() as a calendar day.
    val availableStartDate = scheduleLabTestState.availableStartDate.toLocalDate("yyyy-MM-dd")
    // The initial date is remembered per plan start date. It is that start date when later than
    // today, else today before noon and tomorrow otherwise. Later recompositions do not move it
    // even if the clock passes noon.
    val dateScheduleLabTest = remember(availableStartDate) {
        mutableStateOf(
            if (availableStartDate > LocalDate.now()) {
                // Keeps the current time of day in the system zone. For example, with a start date
                // three days ahead at 09:15 local time, the Date is that day at 09:15.
                Date.from(availableStartDate.atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant())
            } else if (beforeIntervalHour) Date() else tomorrowDate
        )
    }
    // This is the same three-way choice as the initial date, but it is recomputed on each
    // recomposition. After noon the picker's minimum therefore becomes tomorrow, while a
    // remembered date of today stays selected.
    val minValidateDate = if (availableStartDate > LocalDate.now()) {
        availableStartDate
    } else if (beforeIntervalHour) {
        LocalDate.now()
    } else {
        tomorrowDate.toLocalDate()
    }

    val openDialogDate = remember { mutableStateOf(false) }
    val isBackBlocked = remember { mutableStateOf(false) }
    // The selected Date is written as a timestamp string and then reformatted twice below, once
    // for display and once for the request.
    val timeStamp = getFormattedDate(
        date = dateScheduleLabTest.value,
        format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    )
    // This is the display form, in the dd MMM yyyy pattern, that BodySection receives as newDate.
    val dateScheduleLabTestNew = formatDateAppointment(
        date = timeStamp,
        dateFormat = "dd MMM yyyy"
    )
    // This dash form is the appointmentDate that the confirm button sends to submitLabTest.
    val appointmentDateDash = formatDateAppointment(
        date = timeStamp,
        dateFormat = "yyyy-MM-dd"
    )
    val openDialog = remember { mutableStateOf(false) }
    // Both coarse and fine location are requested together, and any later check treats them as a
    // single grant.
    val multiplePermissionString = arrayOf(
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )
    val context = LocalContext.current
    val isPermissionGranted = remember { mutableStateOf(false) }

    // Loads the clinic list for the current location and the selected date
    val getClinics: () -> Unit = {
        viewModel.setUiState(state = GetClinicUiState.Loading)
        context.getCurrentLocationData(
            NearbyClinicLocationListener(scheduleLabTestState, viewModel, dateScheduleLabTest)
        )
    }

    val launcherLocationPermission = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        isPermissionGranted.value = permissions.isNotEmpty() && permissions.values.all { it }
        // The isNotEmpty check matters because all { } on an empty map returns true. An empty
        // result, such as a cancelled request, is therefore treated as a denial.
        if (isPermissionGranted.value) {
            getClinics()
        } else {
            // A denial opens PermissionDialog, whose confirm button leads to the app's settings
            // page.
            openDialog.value = true
        }
    }
    // The activity result code is ignored. After the user returns from settings, the permissions
    // are checked again directly, and clinics load only if all are granted.
    val launcherLocationPermissionSetting = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        if (context.allPermissionGranted(multiplePermissionString)) {
            isPermissionGranted.value = true
            getClinics()
        } else {
            openDialog.value = true
        }
    }

    // Keyed on Unit, so this runs once per entry into composition. It sets the schedule state to
    // Init and then starts the permission request, and a grant in turn triggers the first clinic
    // load.
    LaunchedEffect(Unit) {
        viewModel.setUIScheduleState(state = ScheduleLabTestUiState.Init)
        launcherLocationPermission.launch(multiplePermissionString)
    }

    // Calendar.MONTH and Date.month are both zero-based, so they compare directly. nextMonth is
    // true when tomorrow falls in another month, for example on the last day of a month, and that
    // case picks a different picker source.
    val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    val nextMonth = currentMonth != tomorrowDate.month
    val datePickerFrom = if (nextMonth) {
        DatePickerFrom.HEALTH_PLAN_DASHBOARD
    } else {
        DatePickerFrom.HEALTH_PLAN_LAB_TEST
    }

    // The picker is bounded by minValidateDate and the plan's end date. A non-null selection
    // clears the chosen clinic, reloads clinics for the new day and closes the dialog. A null
    // selection changes nothing and leaves the dialog open.
    if (openDialogDate.value) {
        DatePickerDialog(
            datePickerFrom = datePickerFrom,
            selectedDate = dateScheduleLabTest.value,
            minimumAvailableDate = minValidateDate,
            maximumAvailableDate = scheduleLabTestState.availableEndDate.toLocalDate("yyyy-MM-dd"),
            onDateSelected = { dateSelected ->
                dateSelected?.let {
                    dateScheduleLabTest.value = it
                    labTestLocationSelected.value = LabTestLocation.DEFAULT
                    // update schedule lab location list data
                    getClinics()
                    openDialogDate.value = false
                }
            },
            onDismissRequest = {
                openDialogDate.value = false
            }
        )
    }

    // Confirming opens the app details settings for this package through the settings launcher. If
    // no activity is found from the context, nothing is launched.
    PermissionDialog(
        title = stringResource(R.string.permission_dialog_location_general),
        message = stringResource(R.string.permission_dialog_location_general_message),
        openDialog = openDialog.value,
        onConfirm = {
            context.findActivity()?.let { activity ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                launcherLocationPermissionSetting.launch(intent)
            }
        },
        setDialog = {
            openDialog.value = it
        }
    )

    // Back resets the view model UI state before popping, matching the top bar's back button, so a
    // later visit does not start from an old result.
    BackHandler(enabled = !isBackBlocked.value) {
        viewModel.resetUiState()
        controller?.popBackStack()
    }

    // Success is handled during composition itself. The view model is reset and navigation happens
    // in place of drawing the Scaffold for that frame.
    if (uiScheduleState.value is ScheduleLabTestUiState.Success) {
        viewModel.resetUiState()
        // The success page receives the raw Date together with the selected clinic's name and
        // address, not the formatted strings.
        val uiText = LabTestSuccessState(
            appointmentDate = dateScheduleLabTest.value,
            productName = scheduleLabTestState.productName,
            branchName = labTestLocationSelected.value.labName,
            branchAddress = labTestLocationSelected.value.labAddress
        )
        controller?.navigate(
            R.id.scheduleLabTestPlanSuccessFragment,
            ScheduleLabTestPlanSuccessFragmentArgs(uiText).toBundle()
        )
    } else {
        // The bottom bar enables confirm only when a clinic is selected and clinics are not
        // loading, so submitting cannot race a reload.
        Scaffold(
            topBar = {
                TopBar(
                    title = stringResource(R.string.schedule_test_new),
                    onBackClick = {
                        viewModel.resetUiState()
                        controller?.popBackStack()
                    },
                    elevation = 0.dp
                )
            },
            bottomBar = {
                val buttonLoading = uiClinicState.value == GetClinicUiState.Loading
                val buttonEnabled = labTestLocationSelected.value.labId.isNotEmpty() && !buttonLoading
                FullButtonBottomSheet(
                    buttonText = stringResource(R.string.confirm),
                    isEnabled = buttonEnabled,
                    onClick = {
                        submitLabTest(
                            viewModel = viewModel,
                            appointmentDate = appointmentDateDash,
                            clinicId = labTestLocationSelected.value.labId,
                            clinicName = labTestLocationSelected.value.labName,
                            clinicAddress = labTestLocationSelected.value.labAddress,
                            scheduleLabTestState = scheduleLabTestState
                        )
                    }
                )
            }
        ) { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding)
            ) {
                // A Loading state for the submit shows a loading dialog over the form. An Error
                // shows FailedPopupPage, whose buttons both reset the state. Init and other states
                // add nothing.
                when (uiScheduleState.value) {
                    is ScheduleLabTestUiState.Loading -> {
                        ElvarixDialogLoading()
                    }

                    is ScheduleLabTestUiState.Error -> {
                        FailedPopupPage(
                            onClickDismiss = { viewModel.resetUiState() }
                        )
                    }
                    else -> Unit
                }

                // Header Section
                HeaderSection(
                    date = dateScheduleLabTest.value,
                    onClickDate = {
                        if (isPermissionGranted.value) {
                            // The date picker opens only after the location grant, because picking
                            // a date triggers a clinic reload that needs the location. Otherwise
                            // the permission request runs again.
                            openDialogDate.value = true
                        } else {
                            launcherLocationPermission.launch(multiplePermissionString)
                        }
                    }
                )

                // Shadow
                BottomShadow(0.1f, 8.dp)

                // Body Section
                val modifier = Modifier
                    .weight(1f)
                    .padding(16.dp)
                // The callbacks are remembered against their state holders, so they can set or
                // clear those holders directly. Retry reruns the same loader that date changes
                // use.
                BodySection(
                    modifier = modifier,
                    state = uiClinicState.value,
                    timeStamp = dateScheduleLabTest.value,
                    selectedTime = selectedTimeScheduleLabTest.value,
                    newDate = dateScheduleLabTestNew,
                    labTestLocSelectedId = labTestLocationSelected.value.labId,
                    productName = scheduleLabTestState.productName,
                    onSelectItem = remember(labTestLocationSelected) {
                        { location -> labTestLocationSelected.value = location }
                    },
                    onLoadingAction = remember(selectedTimeScheduleLabTest) {
                        { selectedTimeScheduleLabTest.value = "" }
                    },
                    retryOnError = remember(getClinics) {
                        { getClinics() }
                    }
                )
            }
        }
    }
}

/**
 * Shows the choose-date title and the current date formatted as dd MMM yyyy. A tap is forwarded
 * unchanged to onClickDate.
 */
@Composable
private fun HeaderSection(
    date: Date,
    onClickDate: () -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // date picker
        ElvarixCardTitleText(
            modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
            text = stringResource(R.string.choose_date)
        )
        DateFieldOnly(
            date = date,
            formatDate = "dd MMM yyyy",
            onClickDate = { onClickDate.invoke() }
        )
    }
}

/**
 * Always shows CardInfo first, then exactly one branch for Success, Loading or Error. The search
 * keyword lives here, so it is reset if this composable leaves composition.
 */
@Composable
private fun BodySection(
    modifier: Modifier,
    state: GetClinicUiState,
    timeStamp: Date,
    selectedTime: String,
    newDate: String,
    labTestLocSelectedId: String,
    productName: String,
    onSelectItem: (LabTestLocation) -> Unit,
    onLoadingAction: () -> Unit,
    retryOnError: () -> Unit
) {
    val searchKeyword = remember { mutableStateOf("") }
    Column(
        modifier = modifier
    ) {
        CardInfo(productName)
        // Only this branch shows the search bar and the list. It ends with a return, so the
        // Loading and Error checks below are skipped.
        if (state is GetClinicUiState.Success) {
            val locationsOrigin = state.clinics
            Column {
                // The keyword is stored lowercase and matched ignoring case. For example, "lab"
                // matches a name containing "Lab" anywhere.
                val locations = if (searchKeyword.value.isNotEmpty()) {
                    locationsOrigin.filter { location ->
                        location.labName.lowercase().contains(searchKeyword.value, true)
                    }
                } else {
                    locationsOrigin
                }

                // An empty result from the server shows NotFoundView, and the search bar is
                // skipped. return@Column leaves only this inner Column.
                if (locationsOrigin.isEmpty()) {
                    NotFoundView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),
                        description = UiText.StringResource(R.string.reschedule_search_empty_desc)
                    )

                    return@Column
                }

                ElvarixCardTitleText(
                    text = stringResource(R.string.choose_branch)
                )
                // Search
                SearchBarLabTest(
                    modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                    keyword = searchKeyword.value,
                    hint = R.string.location_name,
                    onClearSearch = { searchKeyword.value = "" },
                    onSearch = { search ->
                        if (search.isEmpty() || search.length >= 3) {
                            // Typed text applies only when it is cleared or has at least 3
                            // characters, so typing "la" keeps the previous filter. A search click
                            // applies text of any length.
                            searchKeyword.value = search.lowercase()
                        }
                    },
                    onSearchClick = { search -> searchKeyword.value = search.lowercase() }
                )

                // Clinics exist, but none match the keyword, so the unavailable view replaces the
                // list.
                if (locations.isEmpty()) {
                    UnavailableSchedule()

                    return@Column
                }
                LazyColumn(
                    state = rememberLazyListState()
                ) {
                    // The highlight is set by comparing labId values. Tapping an item reports the
                    // whole location through onSelectItem, and slot selection does nothing here.
                    itemsIndexed(locations) { _, location ->
                        LabTestItem(
                            labTestLocation = location,
                            selected = location.labId == labTestLocSelectedId,
                            onSlotSelected = {},
                            onSelect = onSelectItem
                        )
                    }
                }
            }

            return
        }

        if (state is GetClinicUiState.Loading) {
            // This is called during composition on every render of the Loading state, so the
            // selected time is cleared each time clinics reload.
            onLoadingAction.invoke()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    color = colorResource(id = com.galralin.patient.R.color.bg_dark_orange)
                )
            }

            return
        }

        if (state is GetClinicUiState.Error) {
            // A retry calls getClinics, which first sets Loading and replaces this view with the
            // spinner.
            LazyColumn {
                item {
                    ErrorView(onClickAction = retryOnError)
                }
            }
        }
    }
}

/**
 * An info banner that inserts productName into a string resource and allows up to five lines. The
 * alert icon is rotated 180 degrees.
 */
@Composable
private fun CardInfo(productName: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, colorResource(id = com.galralin.patient.R.color.sys_grey_3), RoundedCornerShape(8.dp))
            .background(colorResource(id = com.galralin.patient.R.color.bg_orange2))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_alert_circle),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .rotate(180f),
            tint = colorResource(id = com.galralin.patient.R.color.accent_color)
        )
        ElvarixStandardText(
            text = stringResource(R.string.health_plan_schedule_lab_test_card_info, productName),
            fontSize = 12.sp,
            lineHeight = 18.sp,
            maxLines = 5
        )
    }
}

/**
 * Draws a vertical gradient from black at the given alpha down to transparent. With 0.1f and 8.dp,
 * it fades from 10% black at the top edge to nothing 8 dp below.
 */
@Composable
fun BottomShadow(
    alpha: Float = 0.10f,
    height: Dp = 8.dp
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha = alpha),
                        Color.Transparent
                    )
                )
            )
    )
}

/**
 * Both the confirm and dismiss buttons call the same onClickDismiss, so either one clears the
 * submit error.
 */
@Composable
private fun FailedPopupPage(
    onClickDismiss: () -> Unit
) {
    ElvarixDialog(
        title = stringResource(id = R.string.health_plan_failed_schedule_lab_test_title),
        subtitle = stringResource(id = R.string.health_plan_failed_schedule_lab_test_description),
        confirmButtonOnClick = onClickDismiss,
        confirmButtonLabel = stringResource(id = R.string.health_plan_failed_schedule_lab_test_button),
        dismissButtonOnClick = onClickDismiss
    )
}

/**
 * A full-size empty-state view made of an image and centered grey text, shown when the keyword
 * filter leaves no clinics.
 */
@Composable
private fun UnavailableSchedule() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.bg_not_found),
            contentDescription = null
        )
        ElvarixBodyContentTextRegular(
            modifier = Modifier
                .padding(start = 48.dp, top = 16.dp, end = 48.dp, bottom = 0.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.no_available_lab_test_home_visit_search),
            fontSize = 14.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Calls the state callback synchronously before anything else. showSnackbar suspends until the
 * snackbar is gone, which is why it runs inside a coroutine launched on the given scope.
 */
private fun showSnackbar(
    coroutineScope: CoroutineScope,
    snackbarState: SnackbarHostState,
    message: String,
    updateSnackbarSuccessState: () -> Unit
) {
    updateSnackbarSuccessState.invoke()
    coroutineScope.launch {
        snackbarState.showSnackbar(
            message,
            duration = SnackbarDuration.Short
        )
    }
}

/**
 * Merges the user's choices, meaning the date and the clinic ID, name and address, with the plan
 * identifiers from ScheduleLabTestState into one request body. The appointmentDate is expected in
 * yyyy-MM-dd form, as appointmentDateDash provides.
 */
internal fun submitLabTest(
    viewModel: ScheduleLabTestPlanViewModel,
    appointmentDate: String,
    clinicId: String,
    clinicName: String,
    clinicAddress: String,
    scheduleLabTestState: ScheduleLabTestState,
) {
    viewModel.submitLabTest(
        params = GetHealthPlanLabTestBodyEntity(
            appointmentDate = appointmentDate,
            clinicId = clinicId,
            clinicName = clinicName,
            clinicAddress = clinicAddress,
            healthPlanId = scheduleLabTestState.healthPlanId,
            week = scheduleLabTestState.week,
            serviceId = scheduleLabTestState.serviceId,
            subscriptionId = scheduleLabTestState.subscriptionId,
            subscriptionServiceId = scheduleLabTestState.subscriptionServiceId,
        )
    )
}

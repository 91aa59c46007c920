/*
 * Renders a screen for booking one consultation from a health plan and returns the request to the
 * view model. First it asks for location permission. Once permission is granted, it reads the
 * device location and loads time slots for a date chosen from the plan's date range. The user
 * picks a day (by tab or date picker) and then a start time. Confirming builds order parameters
 * and asks the view model to create the order. A Success booking state navigates to the success
 * destination. The selected tab index, pager page, picker date and selected time are kept in step
 * by every date-changing path, and each date change clears the chosen time and refetches slots. A
 * separate effect adds the booked slot to the device calendar, handling calendar permission along
 * the way.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import com.elvarix.mobileandroid.design.dialog.ElvarixDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.PaymentSummaryParams
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.general.DatePickerDialog
import com.elvarix.mobileandroid.ui.general.DatePickerFrom
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.isSuccessAddEventToCalendar
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.component.BannerOnline
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.BookingConsultationUiState
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.GetTimeUiState
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.success.ConsultationPlanSuccessFragmentArgs
import com.elvarix.mobileandroid.ui.picker.TimePicker
import com.elvarix.mobileandroid.ui.plandetails.common.SelectableText
import com.elvarix.mobileandroid.utils.BorderPosition
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.border
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.convertUtcDateToMillis
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.getRangeDate
import com.elvarix.mobileandroid.utils.getRangeDateString
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import com.elvarix.mobileandroid.utils.toLocalDate
import com.elvarix.mobileandroid.utils.toLocalDateTime
import com.elvarix.mobileandroid.utils.toLocalTime
import com.elvarix.mobileandroid.utils.toStringDateFormat
import com.elvarix.mobileandroid.utils.toStringFormat
import com.elvarix.mobileandroid.utils.toUtc
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Screen entry point. The controller may be null; in that case back and success navigation do
 * nothing beyond resetting view-model state.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalPagerApi::class)
@Composable
fun ConsultationPlanScreen(viewModel: ConsultationPlanViewModel, controller: NavController?) {
  // Time-slot loading state. It picks what the body card shows, and the confirm button stays
  // disabled while it is Loading.
  val uiState = viewModel.uiTimeSlotsState.collectAsStateLifecycleAware()
  // Booking state. Loading shows a blocking dialog, Error shows a failure popup, and Success
  // leaves this layout and navigates away.
  val uiStateConsultation = viewModel.uiBookingConsultState.collectAsStateLifecycleAware()

  val snackbarState = remember { SnackbarHostState() }
  // Start time of the chosen slot as "HH:mm", matched against each slot's timeStart. An empty
  // string means nothing is picked, which disables confirm.
  var selectedTime by remember { mutableStateOf("") }
  // Plan data supplying the doctor, subscription ids and the available start and end dates, all
  // parsed as "yyyy-MM-dd".
  val dataState = viewModel.consultationPlanState.collectAsStateLifecycleAware().value
  val dataListTimeSlot = viewModel.availableTimeslot.collectAsStateLifecycleAware().value
  val dataConsultation = viewModel.dataConsultation.collectAsStateLifecycleAware().value

  /// LOCATION
  var openDialog by remember { mutableStateOf(false) }
  // Both location permissions are requested together, and the launcher result treats the request
  // as granted only if every entry is granted.
  val multiplePermissionString =
    arrayOf(
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION,
    )
  val context = LocalContext.current
  // Set only from the two launcher results. While false, tab taps and the calendar icon re-launch
  // the location request instead of acting.
  var isPermissionGranted by remember { mutableStateOf(false) }
  var openDialogDate by remember { mutableStateOf(false) }
  var showPermissionCalendarDialog by remember { mutableStateOf(false) }
  // Never reassigned, so the BackHandler below is always enabled.
  val disableBackHandler by remember { mutableStateOf(false) }
  // Date preselected when the picker opens. It is updated both by the picker and by tab taps, so
  // the picker opens on the current tab's day.
  var selectedDatePicker by remember { mutableStateOf(Date()) }
  // Index into rangeDate. It drives the slot filter, the day title, the fetch date and the order
  // date.
  var selectedTab by remember { mutableStateOf(0) }
  // The first element is a request to add the booked slot to the calendar, and the effect below
  // clears it after handling. The second records that the event was added.
  var isSuccessAddEventCalendar by remember { mutableStateOf(Pair(false, false)) }

  // Dates produced by getRangeDate from the plan's start and end. A position in this list is also
  // the tab index and the pager page index.
  val rangeDate =
    getRangeDate(
      dataState.availableStartDate.toLocalDate("yyyy-MM-dd"),
      dataState.availableEndDate.toLocalDate("yyyy-MM-dd"),
    )
  // Starts at 0,0 and keeps its last value whenever a location lookup returns null; that value is
  // sent with slot fetches and the order.
  var latLong by remember { mutableStateOf(LatLng(0.0, 0.0)) }

  // Function to fetch data
  val fetchDataTimeSlot: () -> Unit = {
    viewModel.setUiState(GetTimeUiState.Loading)
    getCurrentLocationData(context) { loc ->
      loc?.let { latLong = LatLng(it.latitude, it.longitude) }
      // Always fetches for the plan's start date, not the selected tab. The latLong read here is
      // the value just written if a location came back, otherwise the previous one.
      viewModel.fetchDataTimeSlot(
        dataState.doctorId,
        latLong,
        dataState.availableStartDate.toLocalDate("yyyy-MM-dd"),
        dataState.subscriptionId,
      )
    }
  }

  ///// LOCATION
  val locationPermissionLocationRequestMultiple =
    rememberLauncherForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions(),
    ) { perms ->
      val canAccess = perms.isNotEmpty() && perms.values.all { it }
      // An empty result map, as when the request is cancelled, counts as denied because of the
      // isNotEmpty check.
      isPermissionGranted = canAccess
      if (canAccess) {
        fetchDataTimeSlot()
      } else {
        // Opens the location permission dialog, whose confirm sends the user to this app's
        // settings page.
        openDialog = true
      }
    }

  // Launched only from the location dialog's confirm. The activity result is ignored, and
  // permission is re-checked directly when the user returns from settings.
  val locationPermissionRequestMultipleFromSetting =
    rememberLauncherForActivityResult(
      contract = ActivityResultContracts.StartActivityForResult(),
    ) {
      val allPermissionGranted = context.allPermissionGranted(multiplePermissionString)
      isPermissionGranted = allPermissionGranted
      if (allPermissionGranted) {
        fetchDataTimeSlot()
      } else {
        openDialog = true
      }
    }

  // Shared by the tab indicator and the HorizontalPager. Swiping is disabled, so only the
  // scrollToPage calls move it.
  val pagerState = rememberPagerState()
  val coroutineScope = rememberCoroutineScope()
  // Written each time a snackbar is shown: true for the added-to-calendar message, false for the
  // failure message.
  var snackbarSuccess by remember { mutableStateOf(true) }
  // Resolved here during composition because the LaunchedEffect and the callbacks that show these
  // messages cannot call stringResource.
  val isCalendarAddedSuccessfully = stringResource(R.string.added_to_calendar)
  val isCalendarAddedFailure = stringResource(R.string.failed_to_add_calendar)

  // Runs once when the screen enters composition. It resets booking state to Init before the
  // location request, so the first permission result leads straight into a slot fetch.
  LaunchedEffect(Unit) {
    viewModel.setUIScheduleState(BookingConsultationUiState.Init)
    locationPermissionLocationRequestMultiple.launch(multiplePermissionString)
  }

  val systemUiController = rememberSystemUiController()
  // The status bar colour is restored to this resource when the screen leaves composition.
  val defaultStatusBarColor = colorResource(com.galralin.patient.R.color.primary_yellow)
  // The effect's key is Unit, so only its onDispose matters; nothing is done on entry.
  DisposableEffect(Unit) { onDispose { systemUiController.setStatusBarColor(defaultStatusBarColor) } }

  // handle date picker
  if (openDialogDate) {
    // The minimum date is the later of today and the plan start, so past days inside the plan
    // cannot be picked.
    DatePickerDialog(
      DatePickerFrom.HEALTH_PLAN_CONSULTATION,
      selectedDatePicker,
      minimumAvailableDate = maxOf(LocalDate.now(), dataState.availableStartDate.toLocalDate("yyyy-MM-dd")),
      maximumAvailableDate = dataState.availableEndDate.toLocalDate("yyyy-MM-dd"),
      onDateSelected = {
        if (it != null) {
          selectedDatePicker = it
          // The picked date's position in rangeDate becomes the tab and page index. For example,
          // if the range starts on the 10th, picking the 12th gives index 2.
          val indexSelectedTab = rangeDate.indexOf(it.toLocalDate())
          selectedTab = indexSelectedTab
          // Cleared because slot times are per day, and a time kept from another day would match
          // nothing there.
          selectedTime = ""
          coroutineScope.launch { pagerState.scrollToPage(indexSelectedTab) }
          viewModel.setUiState(GetTimeUiState.Loading)
          // Loading is set first so the body shows a spinner and confirm is disabled until the new
          // day's slots arrive.
          viewModel.fetchDataTimeSlot(
            dataState.doctorId,
            latLong,
            rangeDate[selectedTab],
            dataState.subscriptionId,
          )
          // The dialog closes only on a non-null pick. Dismissing goes through onDismissRequest
          // instead.
          openDialogDate = false
        }
      },
      onDismissRequest = { openDialogDate = false },
    )
  }

  // permission dialog location
  PermissionDialog(
    title = stringResource(R.string.permission_dialog_location_general),
    message = stringResource(R.string.permission_dialog_location_general_message),
    openDialog = openDialog,
    onConfirm = {
      val activity = context.findActivity()
      if (activity != null) {
        // Opens this app's details page in system settings. Returning from it is handled by
        // locationPermissionRequestMultipleFromSetting.
        val intent =
          Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null),
          )
        // If findActivity returns null, nothing is launched and the dialog's own setDialog
        // callback is the only effect.
        locationPermissionRequestMultipleFromSetting.launch(intent)
      }
    },
    setDialog = { openDialog = it },
  )
  // permission dialog calendar
  PermissionDialog(
    title = stringResource(R.string.permission_dialog_calendar),
    message = stringResource(R.string.permission_dialog_calendar_message),
    openDialog = showPermissionCalendarDialog,
    onConfirm = { context.navigateToDeviceSettings() },
    {
      // show snackbar not granted
      showSnackbar(
        coroutineScope = coroutineScope,
        snackbarState = snackbarState,
        message = isCalendarAddedFailure,
        updateSnackbarSuccessState = { snackbarSuccess = false },
      )
    },
    R.string.allow,
    R.string.dont_allow,
    { showPermissionCalendarDialog = it },
  )

  // Mirrors the top bar's back action: reset view-model state, then pop.
  BackHandler(enabled = !disableBackHandler) {
    viewModel.resetUiState()
    controller?.popBackStack()
  }

  // Keeps only the entries whose date string equals the selected day in "yyyy-MM-dd". Only the
  // first match is used below.
  val filteredTimeSlots =
    dataListTimeSlot.filter {
      it.date == rangeDate[selectedTab].toStringFormat("yyyy-MM-dd")
    }

  // Day title in "EEE, d MMM yyyy" form. It is the base of formatDate and the text sent to the
  // success screen.
  val dateDayTitle = rangeDate[selectedTab].toStringFormat("EEE, d MMM yyyy")
  // available slots of the selected day that match the selected time
  val timeSlots =
    if (filteredTimeSlots.isEmpty()) {
      emptyList<ConsultationTimeSlotItemEntity>()
    } else {
      // At most the slots whose start equals the chosen time. The result is empty when no time is
      // picked.
      filteredTimeSlots[0].timeslots.filter { it.timeStart == selectedTime }
    }
  // For a picked "09:00" slot this gives "<day title>, 09:00 - 09:30". With nothing picked it is
  // just the day title.
  val formatDate =
    if (timeSlots.isNotEmpty()) {
      "$dateDayTitle, ${timeSlots[0].timeStart} - ${
        timeSlots[0].timeStart.toLocalTime(
          "HH:mm",
        ).plusMinutes(30L)
      }"
    } else {
      dateDayTitle
    }

  // Resolved during composition so the calendar effect can use it as the event title.
  val titleAddEventCalendar = stringResource(R.string.health_plan_book_consultation_title_calendar)
  val permissionsCalendar =
    listOf(
      Manifest.permission.READ_CALENDAR,
      Manifest.permission.WRITE_CALENDAR,
    )
  // Calendar permission state from Accompanist. Its request is launched inside the effect, and its
  // result is read on a later run.
  val multiplePermissionsState =
    rememberMultiplePermissionsState(
      permissions = permissionsCalendar,
    )

  // Reruns whenever the pair changes. After a successful add, the writes give (true,true) and then
  // (false,true). That change starts one more run, which matches no branch and writes the same
  // (false,true) again, so it stops.
  LaunchedEffect(key1 = isSuccessAddEventCalendar) {
    // The view model records which permissions were requested before. This separates "never asked"
    // from "asked and refused".
    val permissionAlreadyRequested =
      permissionsCalendar.any {
        viewModel.getPermissionRequested(it)
      }
    // There are three cases for a pending request: permissions granted, so add the event; refused
    // after an earlier request, so send to settings; or never asked, so request now.
    if (multiplePermissionsState.allPermissionsGranted && isSuccessAddEventCalendar.first) {
      val dateCalendar = rangeDate[selectedTab].toStringFormat("yyyy-MM-dd")
      // Start and end both come from the first slot matching the selected time.
      val hourStart = timeSlots[0].timeStart
      val hourEnd =
        timeSlots[0].timeStart.toLocalTime(
          "HH:mm",
        ).plusMinutes(30L)
      // A slot starting at "09:00" gives "09:00:00" to "09:30:00". The end is always start plus 30
      // minutes; LocalTime wraps, so "23:45" ends at "00:15" on the next day's date string.
      val hourStartString = if (timeSlots.isEmpty()) "00:00:00" else "$hourStart:00"
      val hourEndString = if (timeSlots.isEmpty()) "00:00:00" else "${hourEnd}:00"
      val endDateCalendar = if (hourEnd.isBefore(hourStart.toLocalTime("HH:mm")))
        rangeDate[selectedTab].plusDays(1).toStringFormat("yyyy-MM-dd") else dateCalendar
      // Builds "<yyyy-MM-dd>T<HH:mm:ss>" strings and turns them into epoch millis with
      // convertUtcDateToMillis for the event start and end.
      val stLong = "${dateCalendar}T$hourStartString".convertUtcDateToMillis()
      val endLong = "${endDateCalendar}T$hourEndString".convertUtcDateToMillis()

      // Inserts the event through the shared helper. Only a true result produces the success
      // snackbar and sets the second flag.
      val isSuccess = isSuccessAddEventToCalendar(context, titleAddEventCalendar, stLong, endLong)

      if (isSuccess) {
        // show snackbar success
        showSnackbar(
          coroutineScope = coroutineScope,
          snackbarState = snackbarState,
          message = isCalendarAddedSuccessfully,
          updateSnackbarSuccessState = { snackbarSuccess = true },
        )
        isSuccessAddEventCalendar = Pair(isSuccessAddEventCalendar.first, true)
      }
    } else if (!multiplePermissionsState.allPermissionsGranted && permissionAlreadyRequested &&
      isSuccessAddEventCalendar.first
    ) {
      // Calendar permissions were already asked for and are still missing, so a dialog offers the
      // device settings. Its other action shows the failure snackbar.
      showPermissionCalendarDialog = true
    } else if (!multiplePermissionsState.allPermissionsGranted && !permissionAlreadyRequested &&
      isSuccessAddEventCalendar.first
    ) {
      // permission not granted & request permission
      multiplePermissionsState.launchMultiplePermissionRequest()
      // Marks each calendar permission as requested, so the next attempt takes the settings-dialog
      // path.
      permissionsCalendar.forEach { permission -> viewModel.addPermissionRequest(permission) }
    }
    // Clears the pending request whatever the branch, so each request is handled once.
    isSuccessAddEventCalendar = Pair(false, isSuccessAddEventCalendar.second)
  }

  // Checked during composition rather than in an effect, so this branch runs on every
  // recomposition while the state stays Success.
  val uiBookingConsultState = uiStateConsultation.value
  if (uiBookingConsultState is BookingConsultationUiState.Success) {
    // reset ui state
    viewModel.resetUiState()
    controller?.run {
      // Passes the formatted slot text, doctor name, selected day and matching slots to the
      // success destination as its argument bundle.
      navigate(
        R.id.consultationPlanSuccessFragment,
        ConsultationPlanSuccessFragmentArgs(
          ConsultationPlanState(
            formatDate,
            doctorName = dataState.doctorName,
            availableDate = rangeDate[selectedTab],
            consultationTimeSlotItemEntity = timeSlots,
          ),
        ).toBundle(),
      )
    }
  } else {
    // Shown for every booking state except Success.
    Scaffold(
      topBar = {
        TopBar(
          title = stringResource(id = R.string.book_consultation_title),
          onBackClick = {
            viewModel.resetUiState()
            controller?.popBackStack()
          },
          elevation = 0.dp,
        )
      },
      bottomBar = {
        FullButtonBottomSheet(
          buttonText = stringResource(R.string.confirm),
          isEnabled = selectedTime.isNotEmpty() && uiState.value != GetTimeUiState.Loading,
          onClick = {
            val dateDayCalendar = rangeDate[selectedTab].toStringFormat("yyyy-MM-dd")
            val paramsProceedPayment =
              getConsultationOrderParams(
                dataState.doctorId,
                dataConsultation,
                dateDayCalendar,
                selectedTime,
                latLong,
                timeSlots[0],
                dataState,
              )
            viewModel.createConsultationOrder(paramsProceedPayment)
          },
        )
      },
    ) { padding ->
      Column(
        modifier = Modifier.fillMaxSize().padding(padding),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
      ) {
        // handle state full screen loading || failed
        val bookingState = uiStateConsultation.value
        // These dialogs are drawn on top of the header and body, which stay composed underneath.
        if (bookingState is BookingConsultationUiState.Loading) {
          ElvarixDialogLoading()
        } else if (bookingState is BookingConsultationUiState.Error) {
          // Dismissing sets booking state back to Init, which removes the popup.
          FailedPopupPage(
            onClickDismiss = {
              viewModel.setUIScheduleState(BookingConsultationUiState.Init)
            },
          )
        }
        // The header reports tab taps and calendar-icon taps. Both need location permission first,
        // because a fetch sends latLong.
        HeaderSection(
          listDateOfTab = rangeDate,
          state = pagerState,
          onSelectedTab = { indexSelectedTab ->
            if (isPermissionGranted) {
              // Tab index, pager page and picker date are updated together, so all three date
              // controls point at the same day.
              selectedTab = indexSelectedTab
              coroutineScope.launch { pagerState.scrollToPage(indexSelectedTab) }
              // Converts the tab's day to a Date at local midnight in the system zone for the
              // picker.
              selectedDatePicker =
                Date.from(rangeDate[indexSelectedTab].atStartOfDay(ZoneId.systemDefault()).toInstant())
              // The chosen time is cleared because it belonged to the previous day.
              selectedTime = ""
              viewModel.setUiState(GetTimeUiState.Loading)
              // Fetches for the tapped day; the date picker path does the same.
              viewModel.fetchDataTimeSlot(
                dataState.doctorId,
                latLong,
                rangeDate[indexSelectedTab],
                dataState.subscriptionId,
              )
            } else {
              // Without permission, the tap only asks for location again. The tab does not change.
              locationPermissionLocationRequestMultiple.launch(multiplePermissionString)
            }
          },
          onClickDate = {
            if (isPermissionGranted) {
              // The picker only opens after location permission has been granted.
              openDialogDate = true
            } else {
              locationPermissionLocationRequestMultiple.launch(multiplePermissionString)
            }
          },
        )
        // One page per date, but the page index is ignored. Every page renders the same body built
        // from selectedTab's slots.
        HorizontalPager(
          count = rangeDate.size,
          state = pagerState,
          modifier = Modifier.fillMaxHeight(),
          verticalAlignment = Alignment.Top,
          userScrollEnabled = false,
        ) { _ ->
          BodySection(
            state = uiState.value,
            selectedTime = selectedTime,
            list = if (filteredTimeSlots.isEmpty()) emptyList() else filteredTimeSlots[0].timeslots,
            onSelectTime = { timeSlot ->
              selectedTime = timeSlot
            },
            onLoadingAction = {},
            onClickTryAgain = {
              viewModel.setUiState(GetTimeUiState.Loading)
              viewModel.fetchDataTimeSlot(
                dataState.doctorId,
                latLong,
                rangeDate[selectedTab],
                dataState.subscriptionId,
              )
            },
          )
        }
      }
    }
  }
}

/**
 * Builds the order request from the chosen day and time, the plan state, the consultation data and
 * the first matching slot. The constructor takes positional arguments, so their order must match
 * its parameter order.
 */
internal fun getConsultationOrderParams(
  correctDoctorId: String,
  dataConsultation: ConsultationTimeSlotResultEntity,
  dateDayCalendar: String,
  selectedTime: String,
  latLong: LatLng,
  timeSlots: ConsultationTimeSlotItemEntity,
  timeSlotState: ConsultationPlanState,
): CreateConsultationOrderUseCaseParams {
  // Produces the appointment time in the pattern "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". For day
  // "<yyyy-MM-dd>" and time "09:00" it parses "<yyyy-MM-dd>T09:00:00.000Z", passes it through
  // toUtc and formats it back. Any parse or format exception yields an empty string instead of
  // failing.
  val uiAppointmentSelectedDate =
    try {
      val localDateTime =
        "${dateDayCalendar}T${selectedTime}:00.000Z".toLocalDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
      localDateTime.toUtc().toStringDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    } catch (e: Exception) {
      ""
    }

  // Several positions are fixed as null, "" or false. The payment summary is copied field by
  // field, and coordinates are sent as decimal strings.
  return CreateConsultationOrderUseCaseParams(
    null,
    null,
    null,
    "",
    uiAppointmentSelectedDate,
    null,
    correctDoctorId,
    dataConsultation.doctorName,
    dataConsultation.doctorSpeciality,
    dataConsultation.doctorQualification,
    PaymentSummaryParams(
      dataConsultation.paymentSummary.consultationFee,
      dataConsultation.paymentSummary.currencyCode,
      dataConsultation.paymentSummary.currencyDisplay,
      dataConsultation.paymentSummary.discountAmount,
      dataConsultation.paymentSummary.platformFee,
      dataConsultation.paymentSummary.taxAmount,
      dataConsultation.paymentSummary.totalAmount,
    ),
    "",
    dateDayCalendar,
    timeSlotState.serviceId,
    timeSlots.scheduleDocId,
    timeSlots.hourStart,
    timeSlots.hourEnd,
    "",
    false,
    latLong.latitude.toString(),
    latLong.longitude.toString(),
    dataConsultation.doctorAvatarUrl,
    timeSlotState.healthPlanId,
    timeSlotState.week.toInt(),
    timeSlotState.subscriptionId,
    timeSlotState.subscriptionServiceId,
    "",
  )
}

/**
 * Lays out the consultation-type title, the online banner, a divider, then a row with the date
 * tabs, a vertical divider and the calendar icon.
 */
@Composable
private fun HeaderSection(
  listDateOfTab: List<LocalDate>,
  state: PagerState,
  onSelectedTab: (Int) -> Unit,
  onClickDate: () -> Unit,
) {
  // One grey colour is used for both the horizontal and vertical dividers and for the icon's
  // bottom border.
  val greyDividerColor = colorResource(id = com.galralin.patient.R.color.sys_grey_2)
  Column(
    modifier = Modifier,
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
  ) {
    ElvarixCardTitleBoldText(
      modifier =
        Modifier.padding(
          start = 16.dp,
          bottom = 8.dp,
        ),
      content = stringResource(R.string.chip_header_consultation_type),
    )
    BannerOnline()
    Spacer(modifier = Modifier.fillMaxWidth().border(BorderPosition.Bottom, 1.dp, greyDividerColor))
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      // The weight gives the tabs all the row width left after the 1dp divider and the icon.
      Column(modifier = Modifier.weight(1f)) {
        TabsSection(state = state, listDateOfTab = listDateOfTab, onSelectedTab = onSelectedTab)
      }
      Spacer(
        modifier =
          Modifier.width(1.dp).height(46.dp).background(
            greyDividerColor,
          ),
      )
      // The bottom border lets the icon line up with the divider under the tab row. Taps only call
      // onClickDate.
      Icon(
        painter = painterResource(id = R.drawable.ic_calendar),
        contentDescription = null,
        tint = colorResource(id = com.galralin.patient.R.color.accent_color),
        modifier =
          Modifier
            .border(BorderPosition.Bottom, 1.dp, greyDividerColor)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .padding(bottom = 6.dp)
            .size(24.dp)
            .clickable { onClickDate() },
      )
    }
  }
}

/**
 * Maps the slot loading state to the card content. Success shows either the empty message or a
 * grid of selectable start times; Loading shows a spinner; Error shows a retry view; any other
 * state shows an invisible empty layout.
 */
@Composable
internal fun BodySection(
  modifier: Modifier = Modifier,
  state: GetTimeUiState,
  selectedTime: String,
  list: List<ConsultationTimeSlotItemEntity>,
  onSelectTime: (String) -> Unit,
  onLoadingAction: () -> Unit,
  onClickTryAgain: () -> Unit,
) {
  Column(
    modifier =
      modifier
        .background(color = colorResource(id = com.galralin.patient.R.color.sys_grey_1))
        .fillMaxSize(),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
  ) {
    Card(
      modifier = Modifier.padding(top = 16.dp),
      shape = RoundedCornerShape(0.dp),
      elevation = 5.dp,
    ) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
      ) {
        // A Success with no slots for the day shows the visible unavailable message.
        if (state is GetTimeUiState.Success) {
          if (list.isEmpty()) {
            UnavailableSchedule()
          } else {
            // Each slot is shown by its start time. It is marked selected when that time equals
            // selectedTime, and tapping reports the start time.
            TimePicker(
              modifier = Modifier.padding(16.dp),
              spacing = 12.dp,
              items = list,
            ) { timeSlot ->
              SelectableText(
                text = timeSlot.timeStart,
                selected = timeSlot.timeStart == selectedTime,
                onClick = { onSelectTime(timeSlot.timeStart) },
              )
            }
          }
        } else if (state is GetTimeUiState.Loading) {
          // Called during composition on every recomposition while Loading. The screen passes a
          // no-op here.
          onLoadingAction()
          Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
          ) {
            CircularProgressIndicator(
              Modifier.padding(vertical = 16.dp),
              color = colorResource(id = com.galralin.patient.R.color.bg_dark_orange),
            )
          }
        } else if (state is GetTimeUiState.Error) {
          // Retry is left to the caller. The screen sets Loading and refetches the selected tab's
          // day.
          ErrorView { onClickTryAgain() }
        } else {
          // States other than Success, Loading and Error render the empty layout at alpha 0, so it
          // still takes its space.
          UnavailableSchedule(hideImage = true)
        }
      }
    }
  }
}

/**
 * Both buttons call the same callback. The screen uses it to set booking state back to Init.
 */
@Composable
private fun FailedPopupPage(
  onClickDismiss: () -> Unit,
) {
  ElvarixDialog(
    title = stringResource(R.string.health_plan_failed_schedule_lab_test_title),
    subtitle =
      stringResource(
        R.string.health_plan_failed_schedule_lab_test_description,
      ),
    confirmButtonOnClick = onClickDismiss,
    confirmButtonLabel = stringResource(R.string.health_plan_failed_schedule_lab_test_button),
    dismissButtonOnClick = onClickDismiss,
  )
}

@Composable
private fun UnavailableSchedule(hideImage: Boolean = false) {
  // With hideImage set, the whole column, image and text alike, is drawn fully transparent. It
  // still keeps its space in the layout.
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(bottom = 24.dp)
        .alpha(if (hideImage) 0f else 1f),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
  ) {
    Image(painter = painterResource(id = R.drawable.bg_not_found), contentDescription = null)

    ElvarixBodyContentTextRegular(
      modifier = Modifier.padding(start = 48.dp, top = 16.dp, end = 48.dp, bottom = 0.dp).fillMaxWidth(),
      content = stringResource(R.string.health_plan_book_consultation_empty_time),
      fontSize = 14.sp,
      color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * Draws one tab per date label. The indicator follows the pager page, not the tapped tab, so it
 * moves only when the caller scrolls the pager.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TabsSection(
  state: PagerState,
  listDateOfTab: List<LocalDate>,
  onSelectedTab: (Int) -> Unit,
) {
  val coroutineScope = rememberCoroutineScope()
  // selectedTabIndex reads state.currentPage. Tapping a tab changes nothing here until the caller
  // calls scrollToPage.
  ScrollableTabRow(
    selectedTabIndex = state.currentPage,
    modifier = Modifier.padding(start = 0.dp),
    backgroundColor = colorResource(id = com.galralin.patient.R.color.bg_transparent),
    contentColor = colorResource(id = com.galralin.patient.R.color.bg_transparent),
    edgePadding = 16.dp,
    indicator = { tabPositions ->
      Box(
        modifier =
          Modifier
            .pagerTabIndicatorOffset(state, tabPositions)
            .fillMaxWidth()
            .height(3.dp)
            .background(
              color = colorResource(id = com.galralin.patient.R.color.accent_color),
              shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
            ),
      )
    },
  ) {
    // Each tab is one third of the screen width minus 60dp. For example, a 360dp screen gives
    // 100dp tabs.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val titleTabX = screenWidth - 60.dp

    // Labels come from getRangeDateString. The index passed back is the label's position in that
    // list.
    getRangeDateString(listDateOfTab).forEachIndexed { index, item ->
      Row(
        modifier =
          Modifier
            .padding(top = 16.dp, bottom = 6.dp)
            .width((titleTabX / 3)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
      ) {
        Column(
          modifier = Modifier.fillMaxWidth(),
          horizontalAlignment = Alignment.CenterHorizontally,
          verticalArrangement = Arrangement.Top,
        ) {
          // Every label is marked selected. The selected day is shown only by the indicator under
          // the tab.
          SelectableText(
            text = item,
            selected = true,
            onClick = {
              onSelectedTab(index)
            },
          )
        }
      }
    }
  }
}

/**
 * Runs the flag update at once, then shows the message in a coroutine. showSnackbar suspends until
 * the Short snackbar is dismissed.
 */
private fun showSnackbar(
  coroutineScope: CoroutineScope,
  snackbarState: SnackbarHostState,
  message: String,
  updateSnackbarSuccessState: () -> Unit,
) {
  updateSnackbarSuccessState()
  coroutineScope.launch {
    snackbarState.showSnackbar(
      message = message,
      duration = SnackbarDuration.Short,
    )
  }
}

/**
 * Preview with five tabs for the same day and a fresh pager state.
 */
@Preview(showBackground = true)
@Composable
fun headerSectionPreview() {
  Column(
    modifier = Modifier.background(Color.White),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
  ) {
    HeaderSection(
      listDateOfTab = listOf(LocalDate.now(), LocalDate.now(), LocalDate.now(), LocalDate.now(), LocalDate.now()),
      state = rememberPagerState(),
      onSelectedTab = {},
      onClickDate = {},
    )
  }
}

/**
 * Preview of the Success state with no slots, which renders the visible unavailable message.
 */
@Preview(showBackground = true)
@Composable
fun unavailableSchedulePreview() {
  BodySection(
    state = GetTimeUiState.Success,
    selectedTime = "",
    list = emptyList(),
    onSelectTime = {},
    onLoadingAction = {},
    onClickTryAgain = {},
  )
}

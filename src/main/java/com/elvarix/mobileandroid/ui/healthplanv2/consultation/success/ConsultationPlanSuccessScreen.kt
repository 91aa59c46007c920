/*
 * Shows the confirmation screen after a consultation is booked, offers to add the booked slot to
 * the device calendar, and navigates back to the health plan landing screen. Tapping the calendar
 * button first tries to insert the event. If that fails, it asks for the calendar permissions. A
 * denial opens a dialog that can send the user to the app's system settings, and returning from
 * there re-checks the permissions. Every outcome shown to the user goes through showSnackbar,
 * which sets the shared snackbarSuccess flag that SnackbarBanner reads for its styling.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.success

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.isSuccessAddEventToCalendar
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.component.SuccessView
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.convertUtcDateToMillis
import com.elvarix.mobileandroid.utils.toLocalTime
import com.elvarix.mobileandroid.utils.toStringFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.elvarix.mobileandroid.R
import java.time.LocalDate

@Suppress("LongMethod")
@Composable
fun ConsultationPlanSuccessScreen(
    controller: NavController?,
    consultationPlanState: ConsultationPlanState
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val snackbarState = remember { SnackbarHostState() }
    // Chooses the success or failure look of SnackbarBanner. It is written just before each
    // message is shown.
    var snackbarSuccess by remember { mutableStateOf(true) }
    // Starts true and is set to false only after an event is added successfully, which disables
    // the calendar button for the rest of this composition.
    var hasAddToCalendar by remember { mutableStateOf(true) }
    var openDialogPermissionCalendar by remember { mutableStateOf(false) }

    // The same two permissions are used by the initial check, the permission request and the
    // re-check after returning from settings.
    val multiplePermissionString = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    // The initial value is true if either permission is already granted (any), while both launcher
    // callbacks below require every permission.
    var isGrantedCalendar by remember {
        mutableStateOf(multiplePermissionString.any { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        })
    }

    val launcherCalendarPermissionSetting = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        isGrantedCalendar = context.allPermissionGranted(multiplePermissionString)
        // Runs when the user returns from the settings screen. The dialog stays open while any
        // calendar permission is still missing.
        openDialogPermissionCalendar = !context.allPermissionGranted(multiplePermissionString)
    }

    val launcherCalendarPermission = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.isNotEmpty()) {
            // The isNotEmpty guard is needed because reduce throws on an empty collection. For
            // example, {READ: true, WRITE: false} reduces to false, so the permission dialog
            // opens.
            val allGranted = permissions.values.reduce { acc, next -> acc && next }
            isGrantedCalendar = allGranted
            openDialogPermissionCalendar = !allGranted
        }
    }

    // These strings are resolved here because stringResource is composable and cannot be called
    // inside the click and dialog callbacks.
    val addedToCalendarMessage = stringResource(R.string.added_to_calendar)
    val failedToAddCalendarMessage = stringResource(R.string.failed_to_add_calendar)
    val permissionDialogTitle = stringResource(R.string.permission_dialog_calendar)
    val permissionDialogMessage = stringResource(R.string.permission_dialog_calendar_message)

    PermissionDialog(
        permissionDialogTitle,
        permissionDialogMessage,
        openDialogPermissionCalendar,
        {
            // If no Activity is found, nothing is launched and the dialog stays as it is.
            val activity = context.findActivity()
            activity?.let {
                launcherCalendarPermissionSetting.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }
        },
        {
            // Choosing the negative option reports the failure with the failure-styled banner.
            showSnackbar(coroutineScope, snackbarState, failedToAddCalendarMessage) { snackbarSuccess = false }
        },
        R.string.allow,
        R.string.dont_allow
    ) { openDialogPermissionCalendar = it }

    val systemUiController = rememberSystemUiController()
    val bgDarkBlue = colorResource(id = com.galralin.patient.R.color.bg_dark_blue)
    val primaryYellow = colorResource(id = com.galralin.patient.R.color.primary_yellow)
    // Sets the status bar to dark blue while this screen is shown. The DisposableEffect resets it
    // to primary yellow when the screen leaves composition.
    LaunchedEffect(Unit) { systemUiController.setStatusBarColor(color = bgDarkBlue) }
    DisposableEffect(Unit) { onDispose { systemUiController.setStatusBarColor(color = primaryYellow) } }

    val titleCalendar = stringResource(R.string.health_plan_book_consultation_title_calendar)
    val scheduledSuccessfully = stringResource(R.string.scheduled_successfully)

    // This is the ISO date format, so LocalDate.parse below can read it back.
    val availableDateString = consultationPlanState.availableDate.toStringFormat("yyyy-MM-dd")
    val selectedItem : ConsultationTimeSlotItemEntity? = consultationPlanState.consultationTimeSlotItemEntity.firstOrNull()
    // Only the first time slot is used. If there is none, the event starts at 00:00.
    val timeStart = selectedItem?.timeStart ?: "00:00"
    // The calendar event lasts 30 minutes from the slot start
    val localTime = timeStart.toLocalTime("HH:mm").plusMinutes(30)

    val fullDateStartTimeCalendar = "${availableDateString}T$timeStart:00".convertUtcDateToMillis()
    // LocalTime wraps around midnight. For example, 23:45 plus 30 minutes is 00:15, which is
    // before 23:45, so the end date moves to the next day.
    val endDateString = if (localTime.isBefore(timeStart.toLocalTime("HH:mm"))) {
        LocalDate.parse(availableDateString).plusDays(1).toString()
    } else {
        availableDateString
    }
    // LocalTime.toString gives HH:mm when seconds are zero, so 09:15 becomes 09:45 and the string
    // ends in T09:45:00.
    val fullDateEndTimeCalendar = "${endDateString}T${localTime}:00".convertUtcDateToMillis()

    SnackbarBanner(snackbarState, snackbarSuccess)
    // When the insert fails, the permission request is launched, but the permission callback only
    // updates state. The user has to tap again to add the event.
    fun onAddToCalendar() {
        if (isSuccessAddEventToCalendar(context, titleCalendar, fullDateStartTimeCalendar, fullDateEndTimeCalendar)) {
            showSnackbar(coroutineScope, snackbarState, addedToCalendarMessage) { snackbarSuccess = true }
            hasAddToCalendar = false
        } else {
            launcherCalendarPermission.launch(multiplePermissionString)
        }
    }

    // Does nothing when controller is null.
    fun onNavigate() {
        // Pops back to the existing landing screen and replaces it, passing the success message in
        // its arguments.
        controller?.navigate(
            resId = R.id.healthPlanLandingFragment,
            args = HealthPlanLandingFragmentArgs("", scheduledSuccessfully).toBundle(),
            navOptions = NavOptions.Builder().setPopUpTo(R.id.healthPlanLandingFragment, inclusive = true).build()
        )
    }

    // The Add to calendar button stays enabled until onAddToCalendar succeeds once.
    SuccessView(
        date = stringResource(R.string.health_plan_book_consultation_success_time, consultationPlanState.availableStartDate),
        doctorName = consultationPlanState.doctorName,
        isAddToCalendarEnabled = hasAddToCalendar,
        onClickToCalendar = ::onAddToCalendar,
        onClickToHealthPlan = ::onNavigate
    )
}

/**
 * The flag is updated before the coroutine starts, so the banner's styling already matches when
 * the message appears.
 */
private fun showSnackbar(
    coroutineScope: CoroutineScope,
    snackbarState: SnackbarHostState,
    message: String,
    updateSnackbarSuccessState: () -> Unit
) {
    updateSnackbarSuccessState.invoke()
    // showSnackbar suspends until the message is dismissed, so it runs in the screen's composition
    // scope and is cancelled when the screen leaves composition.
    coroutineScope.launch {
        snackbarState.showSnackbar(message = message, duration = SnackbarDuration.Short)
    }
}

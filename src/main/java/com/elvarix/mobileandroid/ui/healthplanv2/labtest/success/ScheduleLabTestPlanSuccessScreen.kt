/*
 * Shows the confirmation screen after a lab test is scheduled, with the appointment date, branch
 * and product. It also offers to add a calendar event covering 07:00 to 15:00 on the appointment
 * day. Adding the event is tried first; if that fails, both calendar permissions are requested. A
 * refusal opens a dialog that leads to the app's system settings, and each launcher's result
 * re-derives the grant and dialog state. Outcomes appear in a snackbar whose style follows
 * snackbarSuccess. The status bar colour is swapped while the screen is shown.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest.success

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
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
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.isSuccessAddEventToCalendar
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.component.SuccessView
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.data.LabTestSuccessState
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.convertUtcDateToMillis
import com.elvarix.mobileandroid.utils.formatDateAppointment
import com.elvarix.mobileandroid.utils.getFormattedDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ScheduleLabTestPlanSuccessScreen(
    controller: NavController?,
    labTestSuccessState: LabTestSuccessState,
){
    val context = LocalContext.current
    val scope   = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Picks the success or failure style of the banner; it is set through showSnackbar's callback
    // just before each message is queued.
    var snackbarSuccess by remember { mutableStateOf(true) }
    // Enables the add-to-calendar button; it turns false after one successful add so the same
    // event cannot be added twice from this screen.
    var hasAddToCalendar by remember { mutableStateOf(true) }
    // Both values parse the same ISO-style UTC timestamp. This one is for display in the "dd MMM
    // yyyy" form, while attendanceDateStr keeps only the "yyyy-MM-dd" day used to build the event
    // times.
    val appointmentDate = formatDateAppointment(getFormattedDate(labTestSuccessState.appointmentDate,"yyyy-MM-dd'T'HH:mm:ss'Z'"),"dd MMM yyyy")
    val attendanceDateStr = formatDateAppointment(getFormattedDate(labTestSuccessState.appointmentDate,"yyyy-MM-dd'T'HH:mm:ss'Z'"),"yyyy-MM-dd")
    // Visibility of the permission dialog, driven by both launcher callbacks and by the dialog
    // itself through setDialog.
    var openDialogPermissionCalendar by remember{ mutableStateOf(false) }

    val multiplePermissionString = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    var isGrantedCalendar by remember {
        mutableStateOf(
            multiplePermissionString.any {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        ) }

    // Runs when the user comes back from the app settings page and re-checks both permissions. The
    // dialog reopens unless both are now granted.
    val launcherSetting = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        isGrantedCalendar = context.allPermissionGranted(multiplePermissionString)
        openDialogPermissionCalendar = !context.allPermissionGranted(multiplePermissionString)
    }

    val multiplePermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ){
        // Guards the reduce, which throws on an empty map. The map is empty when the request is
        // cancelled, and the previous state is then kept. For example, READ granted and WRITE
        // denied reduces to false, so the dialog opens.
        if(it.isNotEmpty()){
            isGrantedCalendar = it.values.reduce{ acc, b -> acc && b}
            openDialogPermissionCalendar = !isGrantedCalendar
        }
    }

    val labelAddedToCalendar = stringResource(R.string.added_to_calendar)
    val labelFailAddToCalendar = stringResource(R.string.failed_to_add_calendar)
    val permissionDialogTitle = stringResource(R.string.permission_dialog_calendar)
    val permissionDialogMessage = stringResource(R.string.permission_dialog_calendar_message)
    // Despite its name, this is used as the dialog's confirm action. It opens this app's details
    // page in system settings, and launcherSetting handles the return. Nothing happens if no
    // activity is found.
    val onDismissRequest = {
        val activity = context.findActivity()
        activity?.let {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", it.packageName, null)
            }
            launcherSetting.launch(intent)
        }
    }

    // Declining only reports failure in a red-style snackbar; the grant state is not changed.
    val onDontAllowClick = {
        showSnackbar(scope, snackbarHostState, labelFailAddToCalendar){
            snackbarSuccess = false
        }
    }

    PermissionDialog(
        title = permissionDialogTitle,
        message = permissionDialogMessage,
        openDialog = openDialogPermissionCalendar,
        onConfirm = {
            onDismissRequest()
        },
        onReject = onDontAllowClick,
        setDialog = { openDialogPermissionCalendar = it },
        allowText = R.string.allow,
        notAllowText = R.string.dont_allow
    )

    val bgDarkBlue = colorResource(com.galralin.patient.R.color.bg_dark_blue)

    val systemUiController = rememberSystemUiController()

    val statusBarColor = colorResource(id = com.galralin.patient.R.color.primary_yellow)
    // this will be executed when the Composable becomes active
    LaunchedEffect(Unit) {
        // change the status bar color to dark blue
        systemUiController.setStatusBarColor(bgDarkBlue)
    }
    // this will be executed when the Composable is removed
    DisposableEffect(Unit) {
        onDispose {
            // set the status bar color back to primary yellow
            systemUiController.setStatusBarColor(statusBarColor)
        }
    }

    val calendarTitle = stringResource(R.string.health_plan_labtest_title_calendar)
    val startTime = "07:00:00"
    val endTime = "15:00:00"
    // Produces strings such as "yyyy-MM-ddT07:00:00" and "yyyy-MM-ddT15:00:00" for the appointment
    // day. Both go through the same conversion to epoch millis.
    val fullDateStartTime = "$attendanceDateStr"+"T$startTime"
    val fullDateEndTime = "$attendanceDateStr"+"T$endTime"

    val startTimeInMillis = fullDateStartTime.convertUtcDateToMillis()
    val endTimeInMillis = fullDateEndTime.convertUtcDateToMillis()

    val scheduled = stringResource(R.string.scheduled_successfully)

    // Placed before SuccessView so the host exists for any snackbar queued from the click handlers
    // below.
    SnackbarBanner(snackbarHostState, isSuccessBanner = snackbarSuccess)

    SuccessView(
        date = appointmentDate ,
        location = labTestSuccessState.branchName,
        address = labTestSuccessState.branchAddress,
        productName = labTestSuccessState.productName,
        isEnabled = hasAddToCalendar,
        onClickAddCalendar = {
            val isGrantedAddToCalendar = isSuccessAddEventToCalendar(
                context,
                calendarTitle,
                startTimeInMillis,
                endTimeInMillis

            )
            if (isGrantedAddToCalendar){
                showSnackbar(scope, snackbarHostState, labelAddedToCalendar){
                    snackbarSuccess = true
                }
                hasAddToCalendar = false
            } else {
                // The result arrives in multiplePermissionLauncher. The user must tap the button
                // again afterwards, because the add is not retried automatically.
                multiplePermissionLauncher.launch(multiplePermissionString)
            }
        }
    ) {
        // If the controller is null, there is no navigation. popUpTo the landing fragment with
        // inclusive=true removes an existing landing entry and the screens above it before navigating to
        // it, and the message argument carries the scheduled-success text.
        controller?.navigate(
            R.id.healthPlanLandingFragment,
            HealthPlanLandingFragmentArgs("", snackbarMessage = scheduled).toBundle(),
            NavOptions.Builder()
                .setPopUpTo(R.id.healthPlanLandingFragment, true)
                .build())
    }

}

/**
 * Runs the style callback synchronously, so the banner colour is updated before the message is
 * queued. The message is then shown in the screen's remembered scope, and it is cancelled if the
 * composable leaves the composition. Messages queued while one is visible wait their turn on the
 * host.
 */
private fun showSnackbar(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    message: String,
    isSuccess: () -> Unit
) {
    isSuccess()
    scope.launch {
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short
        )
    }
}

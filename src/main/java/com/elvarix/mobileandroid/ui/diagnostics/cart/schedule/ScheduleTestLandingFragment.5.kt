package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import com.elvarix.mobileandroid.utils.ColorEnabledOrDisabled
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.currentDateTime
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.isLocationEnable
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import com.elvarix.mobileandroid.utils.navigateToEnableLocation
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDateWithTimeZone
import com.elvarix.mobileandroid.utils.toDisplayFormat
import java.util.Locale
import java.util.TimeZone

// One schedule row: appointment texts, location permission handling,
// the home service countdown and the location permission dialog.
@Composable
@OptIn(ExperimentalPermissionsApi::class)
private fun ScheduleItem(
    isHomeService: Boolean,
    locationPermissionStringList: List<String>,
    enabledSchedule: Boolean,
    info: CartItemInfo?,
    viewModel: ScheduleTestLandingViewModel,
    onTick: (Long) -> Unit,
    onTimerFinish: () -> Unit,
    setDialogLoading: (Boolean) -> Unit,
    action: (Boolean, Double?, Double?) -> Unit = { _, _, _ -> }
) {
    var openDialog by remember { mutableStateOf(false) }

    val isTwoVisit by viewModel.isTwoVisitEnabled().collectAsStateLifecycleAware()
    val ctx = LocalContext.current
    val permissionsState = rememberMultiplePermissionsState(locationPermissionStringList)
    // Sizes are equal when no permission in the list is granted. An empty list also counts, since
    // both sizes are 0.
    val isEmptyPermissionList =
        permissionsState.permissions.size == permissionsState.revokedPermissions.size
    // True when at least one permission is granted, such as approximate location alone. That is
    // enough to fetch a location.
    val isEmptyApproximateLocationPermission = !isEmptyPermissionList
    val onClick = {
        if (isHomeService) {
            // For home service the coordinates come from the chosen address, so selectedAddress
            // must hold an Address here.
            action.invoke(
                true,
                (viewModel.selectedAddress.value as Address).latitude,
                (viewModel.selectedAddress.value as Address).longitude
            )
        } else {
            if (enabledSchedule) {
                if ((permissionsState.allPermissionsGranted || isEmptyApproximateLocationPermission) && ctx.isLocationEnable()) {

                    setDialogLoading.invoke(true)
                    // The location arrives in an asynchronous callback and may be null. Its
                    // coordinates are then passed on as nulls, and loading is cleared either way.
                    ctx.getCurrentLocationData { location ->
                        setDialogLoading.invoke(false)
                        action.invoke(false, location?.latitude, location?.longitude)
                    }
                    // This runs right after the request is started, without waiting for the
                    // callback.
                    viewModel.resetPermissionsRevokedCount()

                } else if (!ctx.isLocationEnable()) {
                    // Location services are off, so the dialog is shown. Its negative action opens
                    // the location settings.
                    openDialog = true
                } else if (permissionsState.shouldShowRationale || isEmptyPermissionList) {
                    // When a rationale can be shown, the request is launched again without
                    // counting a refusal.
                    if (permissionsState.shouldShowRationale) {
                        permissionsState.launchMultiplePermissionRequest()
                    } else {
                        // This counts one more refusal. Once the view model reports too many, the
                        // device settings screen opens instead of the system request.
                        viewModel.updatePermissionsRevokedCount()
                        if (viewModel.permissionRevokedTooManyTimes.value) {
                            ctx.navigateToDeviceSettings()
                        } else {
                            permissionsState.launchMultiplePermissionRequest()
                        }
                    }
                }
            }
        }
    }
    // The stored date has a literal 'Z' in the pattern, so it is parsed as plain text.
    val collapsedInfo = if (info?.appointmentDate?.isNotEmpty() == true) {
        val date = info.appointmentDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val appointmentTime = if (isHomeService) date.toDisplayFormat("HH:mm") else ""
        // Home service shows date and time. A clinic visit shows the date, clinic name and address
        // on separate lines.
        if (isHomeService) {
            """
            ${date.toDisplayFormat("dd MMM yyyy", Locale.getDefault())}, $appointmentTime            
            """.trimIndent()
        } else {
            """
            ${date.toDisplayFormat("dd MMM yyyy", Locale.getDefault())}
            ${info.appointmentClinicName}
            ${info.appointmentClinicAddress}
            """.trimIndent()
        }
    } else {
        stringResource(id = if (isHomeService) R.string.choose_date_and_time else R.string.choose_date_and_branch)
    }

    // Text of the second visit, only shown when the first appointment date is set
    val scheduleDateSecond = if (info?.appointmentDate?.isNotEmpty() == true) {
        info.appointmentDateSecond?.let {
            // A blank second date gives null, the same as a missing one.
            if (it.isBlank()) return@let null
            val date = it.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val appointmentTime =
                if (isHomeService) date.toDisplayFormat("HH:mm") else ""
            "${date.toDisplayFormat("dd MMM yyyy", Locale.getDefault())}, $appointmentTime".trimIndent()
        }
    } else {
        null
    }

    // With two visits, both dates must be set before the row counts as filled in.
    val isNotEmptyAppointDate =  if (isTwoVisit) {
        info?.appointmentDate?.isNotEmpty() == true && info.appointmentDateSecond?.isNotEmpty() == true
    } else {
        info?.appointmentDate?.isNotEmpty() == true
    }
    RowSurface(
        modifier = Modifier.padding(top = 16.dp),
        enabled = enabledSchedule,
        titleText = stringResource(id = R.string.schedule),
        subtitle = collapsedInfo,
        onClick = { if (enabledSchedule) onClick.invoke() },
        isTwoVisit = isNotEmptyAppointDate,
        twoVisitContent = {
            TwoScheduleHomeService(collapsedInfo, scheduleDateSecond, isTwoVisit)
        },
        trailingIconContent = {
            if (isHomeService && enabledSchedule && !info?.appointmentCountDownTimer.isNullOrEmpty()) {
                val ts = TimeZone.getTimeZone("UTC")
                // The countdown string is parsed in UTC. The condition above has already checked
                // that it is not null or empty.
                val end = info!!.appointmentCountDownTimer!!.toDateWithTimeZone(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    ts
                )
                // This is the time remaining. For example, an end of 10:30:00 UTC with now at
                // 10:00:00 gives 1,800,000 ms. It is negative once the end has passed.
                val millis: Long = end.time - currentDateTime
                ScheduleCountDownInfo(
                    textTitle = stringResource(id = R.string.schedule_timer_description),
                    textColor = Color.White,
                    modifierLayout = Modifier
                        .padding(end = 8.dp)
                        .width(24.dp)
                        .height(24.dp),
                    millisUntilFinished = millis,
                    drawableId = R.drawable.ic_alert_circle,
                    onTick = onTick,
                    onFinish = onTimerFinish
                )
            }
        },
        trailingContent = {
            if (!isNotEmptyAppointDate) {
                // The arrow shows only while the schedule is still incomplete.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = "arrow",
                    colorFilter = ColorEnabledOrDisabled(
                        enabled = enabledSchedule,
                        disabledColor = com.galralin.patient.R.color.primary_black
                    )
                )
            }
        }
    )
    PermissionDialog(
        title = stringResource(R.string.permission_dialog_location),
        text = stringResource(R.string.permission_dialog_location_message),
        openDialog = openDialog,
        negativeAction = {
             ctx.navigateToEnableLocation()
        }
    ) {
        // The dialog reports its new open state through this callback.
        openDialog = it
    }
}

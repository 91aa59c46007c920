package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixTextWithLeadingAndTrailingIcon
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetContent
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetScreen
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.RequestLocationPermission
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.isLocationPermissionGranted

@Composable
private fun SelectLocation(
    modifier: Modifier = Modifier,
    location: ConsultationUserLocation,
    controller: NavController,
) {
    // Only the second slot passes onRequestPermission. In the first slot the default no-op is
    // used, and isPermissionGranted is true.
    RequestLocationPermission(
        content = { LocationItem(modifier, location, controller, true) },
        contentWithPermission = { _, onRequestPermission ->
            LocationItem(
                modifier,
                location,
                controller,
                isPermissionGranted = false,
                onRequestPermission = onRequestPermission
            )
        }
    )
}

@Composable
private fun LocationItem(
    modifier: Modifier = Modifier,
    location: ConsultationUserLocation,
    controller: NavController,
    isPermissionGranted: Boolean = false,
    model: ConsultationHomeViewModel = viewModel(),
    onRequestPermission: () -> Unit = { },
) {
    val openPermissionDialog = remember { mutableStateOf(false) }
    // Stays true after the dialog closes, so the next click navigates instead of asking again.
    // Cancel clears only openPermissionDialog, not this flag.
    val showDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val selectedLocation =
        model.selectedConsultationLocation.collectAsStateLifecycleAware().value

    // With permission, the locality comes from the view model's selected location. Otherwise it
    // comes from the passed-in location. A null locality shows as an empty string.
    val locality = if (isPermissionGranted) {
        selectedLocation.locality
    } else {
        location.locality
    }
    ElvarixTextWithLeadingAndTrailingIcon(
        modifier = modifier,
        leadingIcon = R.drawable.ic_small_pin,
        trailingIcon = R.drawable.ic_dropdown,
        value = locality ?: "",
        onClick = {
            // CHECK IF PERMISSION IS GRANTED
            if (!isPermissionGranted && !showDialog.value) {
                showDialog.value = true
                openPermissionDialog.value = true
            }
            // FETCH THE CURRENT LOCATION IF THE PERMISSION IS GRANTED
            else if (!showDialog.value) {
                getCurrentLocationData(context, currentLocationCallback(model, context, controller))
            } else {
                // NAVIGATE TO THE MAP FRAGMENT ONCE THE PERMISSION DIALOG HAS BEEN SHOWN
                showDialog.value = false
                // Clearing both flags restarts the cycle, so a later click without permission
                // prompts again.
                openPermissionDialog.value = false
                val args = bundleOf(
                    "IsEditMode" to true,
                    "FLOW_TYPE" to AddressFlow.DOCTOR_CONSULTATION,
                    "Address" to location.address
                )
                controller.navigate(R.id.mapFragment, args)
            }
        }
    )

    // Checks the permission again on each recomposition, so the dialog is not drawn once
    // permission is granted, even if openPermissionDialog is still true.
    if (!isLocationPermissionGranted(context) && openPermissionDialog.value) {
        PermissionDialog(
            title = stringResource(id = R.string.permission_dialog_location),
            message = stringResource(id = R.string.permission_dialog_location_message),
            openDialog = openPermissionDialog.value,
            onAllowClick = { onRequestPermission() },
            onCancelClick = { openPermissionDialog.value = it }
        )
    }
}

@Composable
private fun getBottomSheetContent(screen: BottomSheetScreen): BottomSheetContent {
    return when (screen) {
        BottomSheetScreen.ORDER_CANCEL_CONSULTATION -> {
            BottomSheetContent(
                title = stringResource(id = R.string.my_orders_cancel_policy),
                description = stringResource(id = R.string.my_orders_cancel_policy_description),
                icon = R.drawable.bg_calender_dialog
            )
        }

        BottomSheetScreen.ORDER_RESCHEDULE_CONSULTATION -> {
            BottomSheetContent(
                title = stringResource(id = R.string.my_orders_reschedule_policy),
                description = stringResource(
                    id = R.string.my_orders_reschedule_policy_description
                ),
                icon = R.drawable.ic_reschedule_illustration
            )
        }

        else -> {
            // Screens other than these two map to empty title and description and icon id -1.
            BottomSheetContent("", "", -1)
        }
    }
}

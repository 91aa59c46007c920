/*
 * Renders the address-selection screen from the current uiState: a Scaffold whose bottom bar is
 * the continue action and whose body depends on the state. Success lists the addresses, with an
 * optional loading overlay and a delete confirmation dialog. Error shows only a tappable
 * add-location link that starts the location-permission flow. Loading shows a centred spinner. The
 * caller owns all the MutableState flags and the onConfirmClick Ref and hands them to small
 * handler objects; those handlers flip the flags, and the changed flags pick which dialogs appear
 * on the next recomposition.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own; every argument is hoisted state or a dependency passed through, so
 * changing a parameter means updating both the caller and the handler objects it reaches.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AddressScreenScaffold(
    fragment: AddressFragment,
    isEmptyAddress: MutableState<Boolean>,
    selected: State<Address?>,
    viewModel: AddressScreenViewModel,
    openDialog: MutableState<Boolean>,
    uiState: State<UiState>,
    openLoadingDialog: MutableState<Boolean>,
    addressToModify: MutableState<Address?>,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    multiplePermissionsState: MultiplePermissionsState,
    coarseLocationGranted: Boolean,
    context: Context,
    onConfirmClick: Ref.ObjectRef<(() -> Unit)>,
    allPermissionsRevoked: Boolean,
    isGpsEnabled: Boolean,
    navController: NavController,
    addressFormViewModel: Lazy<AddressFormViewModel>,
    openPermissionDialog: MutableState<Boolean>
) {
    // The bottom-bar object is built and immediately invoked here; it gets the same isEmptyAddress
    // and selected states the body works with, so both parts stay consistent.
    Scaffold(
        bottomBar = {
            AddressContinueBottomBar(
                fragment = fragment,
                isEmptyAddress = isEmptyAddress,
                selected = selected,
                viewModel = viewModel
            )()
        },
        backgroundColor = colorResource(com.galralin.patient.R.color.color_bg_add_to_cart)
    ) {

        // Reading uiState.value here makes the body recompose whenever the state changes, and
        // binding it to state lets the Success branch read its list through a smart cast.
        when (val state = uiState.value) {
            is UiState.Success -> {
                val addressList = state.list
                // Written on every composition of the Success branch, so an empty list makes it
                // true and three addresses make it false; the Error and Loading branches leave it
                // at its last value.
                isEmptyAddress.value = addressList.isEmpty()

                // The overlay shows for as long as the flag stays true; whichever handler set it
                // must also clear it.
                if (openLoadingDialog.value)
                    ElvarixDialogLoading()

                // DeleteAddressConfirm is rebuilt on every recomposition, while the dismiss and
                // cancel handlers are remembered for as long as openDialog is the same state
                // object.
                if (openDialog.value) {
                    ElvarixAlertDialog(
                        title = stringResource(R.string.delete_address),
                        subtitle = stringResource(R.string.delete_address_message),
                        onDismissRequest = remember(openDialog) { DeleteAddressDialogDismiss(openDialog) },
                        confirmButtonOnClick = DeleteAddressConfirm(
                            viewModel = viewModel,
                            openDialog = openDialog,
                            addressToModify = addressToModify
                        ),
                        confirmButtonLabel = stringResource(R.string.delete_address_confirm),
                        dismissButtonOnClick = remember(openDialog) { DeleteAddressDialogCancel(openDialog) },
                        dismissButtonLabel = stringResource(R.string.delete_address_cancel)
                    )
                }

                // The bottom inner padding from the Scaffold keeps the last address clear of the
                // bottom bar, and selectableGroup groups the rows as one set of selectable
                // choices.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .selectableGroup()
                        .padding(bottom = it.calculateBottomPadding()),
                    content = AddressListContent(
                        addresses = addressList,
                        selected = selected,
                        coroutineScope = coroutineScope,
                        addressToModify = addressToModify,
                        sheetState = sheetState,
                        viewModel = viewModel,
                        multiplePermissionsState = multiplePermissionsState,
                        coarseLocationGranted = coarseLocationGranted,
                        context = context,
                        onConfirmClick = onConfirmClick,
                        allPermissionsRevoked = allPermissionsRevoked,
                        isGpsEnabled = isGpsEnabled,
                        openLoadingDialog = openLoadingDialog,
                        fragment = fragment,
                        navController = navController,
                        addressFormViewModel = addressFormViewModel,
                        openPermissionDialog = openPermissionDialog,
                        isEmptyAddress = isEmptyAddress
                    )
                )
            }
            is UiState.Error -> {
                // The loading overlay can still show in the error state, for example while the
                // permission flow started by the link below is running.
                if (openLoadingDialog.value) {
                    ElvarixDialogLoading()
                }

                // Tapping the link runs the same permission action the list uses, with the same
                // permission, GPS and dialog state.
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 14.dp)
                        .clickable(
                            onClick = AddressLocationPermissionAction(
                                multiplePermissionsState = multiplePermissionsState,
                                coarseLocationGranted = coarseLocationGranted,
                                context = context,
                                viewModel = viewModel,
                                onConfirmClick = onConfirmClick,
                                allPermissionsRevoked = allPermissionsRevoked,
                                isGpsEnabled = isGpsEnabled,
                                openLoadingDialog = openLoadingDialog,
                                fragment = fragment,
                                navController = navController,
                                addressFormViewModel = addressFormViewModel,
                                openPermissionDialog = openPermissionDialog
                            )
                        ),
                    text = stringResource(R.string.add_location),
                    color = com.galralin.patient.R.color.accent_color,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Loading is matched by value, not with is, because it is written as a single object
            // and not a class.
            UiState.Loading -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The spinner is centred both ways by the surrounding full-size Column.
                    CircularProgressIndicator(
                        color = colorResource(id = com.galralin.patient.R.color.status_green)
                    )
                }
            }
        }
    }
}

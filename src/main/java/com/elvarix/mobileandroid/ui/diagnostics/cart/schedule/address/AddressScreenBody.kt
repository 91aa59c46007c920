/*
 * Renders the address screen from the state and dependencies passed in to the constructor. Content
 * draws AddressTemplate, passing it a NavigateBackWithAddress built from the nav controller and
 * view model plus a lambda that renders AddressScreenScaffold with the same state. It then draws a
 * location PermissionDialog. The scaffold and the dialog receive the same openPermissionDialog
 * state and onConfirmClick reference, so changes made through those objects on one side are seen
 * on the other. The file-wide opt-in covers the experimental MultiplePermissionsState API.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import com.elvarix.mobileandroid.utils.PermissionDialog
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AddressScreenBody(
    private val onConfirmClick: Ref.ObjectRef<() -> Unit>,
    private val openPermissionDialog: MutableState<Boolean>,
    val navController: NavController,
    val viewModel: AddressScreenViewModel,
    val fragment: AddressFragment,
    val isEmptyAddress: MutableState<Boolean>,
    val selected: State<Address?>,
    val openDialog: MutableState<Boolean>,
    val uiState: State<UiState>,
    val openLoadingDialog: MutableState<Boolean>,
    val addressToModify: MutableState<Address?>,
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val multiplePermissionsState: MultiplePermissionsState,
    val coarseLocationGranted: Boolean,
    val context: Context,
    val allPermissionsRevoked: Boolean,
    val isGpsEnabled: Boolean,
    val addressFormViewModel: Lazy<AddressFormViewModel>
){
    @Composable
    fun Content() {
        // The scaffold gets the identical MutableState and Ref objects that the dialog below
        // reads, not copies of their current values.
        AddressTemplate(
            NavigateBackWithAddress(
                navController = navController,
                viewModel = viewModel
            ), { AddressScreenScaffold(
                fragment = fragment,
                isEmptyAddress = isEmptyAddress,
                selected = selected,
                viewModel = viewModel,
                openDialog = openDialog,
                uiState = uiState,
                openLoadingDialog = openLoadingDialog,
                addressToModify = addressToModify,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                multiplePermissionsState = multiplePermissionsState,
                coarseLocationGranted = coarseLocationGranted,
                context = context,
                onConfirmClick = onConfirmClick,
                allPermissionsRevoked = allPermissionsRevoked,
                isGpsEnabled = isGpsEnabled,
                navController = navController,
                addressFormViewModel = addressFormViewModel,
                openPermissionDialog = openPermissionDialog
            ) }
        )

        // Both values are read during composition. Reading openPermissionDialog.value subscribes
        // to that state, but Ref.ObjectRef is not Compose state, so changing only
        // onConfirmClick.element causes no recomposition. The dialog picks up a new action only on
        // a later recomposition, for example one caused by openPermissionDialog changing.
        PermissionDialog(
            title = stringResource(R.string.permission_dialog_location),
            message = stringResource(R.string.permission_dialog_location_message),
            openDialog = openPermissionDialog.value,
            onConfirm = onConfirmClick.element,
            setDialog = remember(openPermissionDialog) {
                // Because remember is keyed on the MutableState object, one setter instance is
                // kept across recompositions. A new one is built only when a different state
                // object is passed in.
                OpenPermissionDialogSetter(openPermissionDialog)
            }
        )
    }
}

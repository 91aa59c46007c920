/*
 * Composes the address action sheet. It shows a loading dialog whenever openLoadingDialog is true
 * and always renders AddressMenuSheetContent with three callbacks, in this order. The first only
 * toggles the modal sheet. The second is a ConfirmAddressAction built from the permission, GPS,
 * navigation, form and dialog state held here. The third toggles the sheet and raises openDialog.
 * The address these actions apply to comes through the shared addressToModify state rather than
 * through a parameter.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class AddressMenuSheet(private val openLoadingDialog: MutableState<Boolean>, private val coroutineScope: CoroutineScope, private val sheetState: ModalBottomSheetState, private val multiplePermissionsState: MultiplePermissionsState, private val coarseLocationGranted: Boolean, private val viewModel: AddressScreenViewModel, private val onConfirmClick: Ref.ObjectRef<() -> Unit>, private val allPermissionsRevoked: Boolean, private val isGpsEnabled: Boolean, private val fragment: AddressFragment, private val navController: NavController, private val addressToModify: MutableState<Address?>, private val addressFormViewModel: Lazy<AddressFormViewModel>, private val openPermissionDialog: MutableState<Boolean>, private val context: Context, private val openDialog: MutableState<Boolean>) {
  @Composable
  operator fun invoke() {
    // The loading dialog is drawn alongside the sheet content, not instead of it.
    if (openLoadingDialog.value) {
      ElvarixDialogLoading()
    }
    AddressMenuSheetContent(
      {
        // hide and show suspend while the sheet animates, so they run in a coroutine on the given
        // scope.
        coroutineScope.launch {
          if (sheetState.isVisible) {
            sheetState.hide()
          } else {
            sheetState.show()
          }
        }
      },
      // Edit checks the location permission, then opens the form for addressToModify.
      ConfirmAddressAction(
        multiplePermissionsState, coarseLocationGranted, coroutineScope, viewModel, onConfirmClick,
        allPermissionsRevoked, isGpsEnabled, openLoadingDialog, sheetState, fragment, navController,
        addressToModify, addressFormViewModel, openPermissionDialog, context
      ),
      {
        coroutineScope.launch {
          if (sheetState.isVisible) {
            sheetState.hide()
          } else {
            sheetState.show()
          }
        }
        // The flag is set at once, without waiting for the launched hide or show to finish, so the
        // dialog can appear while the sheet is still animating.
        openDialog.value = true
      }
    )
  }
}

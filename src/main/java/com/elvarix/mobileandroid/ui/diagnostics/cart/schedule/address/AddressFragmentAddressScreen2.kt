@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Bottom sheet content for the address screen. Every action toggles the sheet first, then does its
 * own work.
 */
class `AddressFragmentAddressScreen2`(private val openLoadingDialog: MutableState<Boolean>, private val coroutineScope: CoroutineScope, private val sheetState: ModalBottomSheetState, private val multiplePermissionsState: MultiplePermissionsState, private val coarseLocationGranted: Boolean, private val viewModel: AddressScreenViewModel, private val onConfirmClick: Ref.ObjectRef<() -> Unit>, private val allPermissionsRevoked: Boolean, private val isGpsEnabled: Boolean, private val fragment: AddressFragment, private val navController: NavController, private val addressToModify: MutableState<Address>, private val addressFormViewModel: Lazy<AddressFormViewModel>, private val openPermissionDialog: MutableState<Boolean>, private val context: Context, private val openDialog: MutableState<Boolean>) :
    Function3<ColumnScope, Composer, Int, Unit> {
  @Composable
  override fun invoke(
    ColumnScope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    if (openLoadingDialog.value) {
      ElvarixDialogLoading()
    }
    AddressMenuSheetContent(
      {
        // hide and show suspend until the sheet animation ends, so they run in a coroutine. launch
        // returns at once, so code after it runs before the sheet has finished moving.
        coroutineScope.launch {
          if (sheetState.isVisible) {
            sheetState.hide()
          } else {
            sheetState.show()
          }
        }
      },
      {
        coroutineScope.launch {
          if (sheetState.isVisible) {
            sheetState.hide()
          } else {
            sheetState.show()
          }
        }
        // The checks run in order and stop at the first failure: request missing permissions, then
        // report a missing coarse location grant, then check revoked permissions or GPS off.
        // Confirm runs only when all of them pass.
        if (!multiplePermissionsState.allPermissionsGranted) {
          multiplePermissionsState.launchMultiplePermissionRequest()
        } else if (!coarseLocationGranted) {
          viewModel.updateAddressFormError(context.getString(R.string.add_location_error))
        } else if (allPermissionsRevoked || !isGpsEnabled) {
          openLoadingDialog.value = true
        } else {
          // The callback is read through the Ref on each click, so whatever was assigned to it
          // last is what runs.
          onConfirmClick.element.invoke()
        }
      },
      {
        coroutineScope.launch {
          if (sheetState.isVisible) {
            sheetState.hide()
          } else {
            sheetState.show()
          }
        }
        openDialog.value = true
      }
    )
  }
}

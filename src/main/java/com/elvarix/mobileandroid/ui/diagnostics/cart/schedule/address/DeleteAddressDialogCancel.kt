/*
 * Cancels the dialog by only clearing openDialog, leaving addressToModify and the addresses as
 * they are.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.runtime.MutableState

class DeleteAddressDialogCancel(private val openDialog: MutableState<Boolean>) : Function0<Unit> {
  override operator fun invoke() {
    openDialog.value = false
  }
}

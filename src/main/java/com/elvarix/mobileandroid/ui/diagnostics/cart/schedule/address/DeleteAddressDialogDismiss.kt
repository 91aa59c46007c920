/*
 * On dismissal it clears openDialog and nothing else, which matches the cancel handler.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.runtime.MutableState

class DeleteAddressDialogDismiss(private val openDialog: MutableState<Boolean>) : Function0<Unit> {
  override operator fun invoke() {
    openDialog.value = false
  }
}

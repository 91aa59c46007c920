package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.runtime.MutableState

class `AddressFragmentAddressScreen3_2_2_3_1`(private val openDialog: MutableState<Boolean>) : Function0<Unit> {
  override operator fun invoke() {
    // Only dismisses the dialog. No address is changed.
    openDialog.value = false
  }
}

/*
 * Confirms a deletion by closing the dialog first and then passing whatever addressToModify holds,
 * possibly null, to removeAddresses.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

class DeleteAddressConfirm(private val viewModel: AddressScreenViewModel, private val openDialog: MutableState<Boolean>, private val addressToModify: MutableState<Address?>) : Function0<Unit> {
  override operator fun invoke() {
    openDialog.value = false
    viewModel.removeAddresses(addressToModify.value)
  }
}

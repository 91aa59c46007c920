/*
 * Handles a tap on an address's menu by recording that address in addressToModify and then
 * toggling the modal sheet: it hides the sheet if it is visible and shows it otherwise.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddressMenuClick(private val coroutineScope: CoroutineScope, private val addressToModify: MutableState<Address?>, private val sheetState: ModalBottomSheetState) : Function1<Address, Unit> {
  override operator fun invoke(address: Address) {
    // This is set before the coroutine launches, so the sheet already sees the tapped address when
    // it opens.
    addressToModify.value = address
    coroutineScope.launch {
    if (sheetState.isVisible)
    sheetState.hide()
    else
    sheetState.show()
  }
  }
}

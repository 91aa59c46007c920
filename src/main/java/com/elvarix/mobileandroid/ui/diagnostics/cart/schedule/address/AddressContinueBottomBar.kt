/*
 * Draws the continue button at the bottom of the address screen, but only outside the user-profile
 * flow and only when isEmptyAddress is false. The button stays disabled until selected holds an
 * address. Its click branches on the flow type: the diagnostic flow hands the view model's current
 * address state back to setAddress, and the health-shop and doctor-consultation flows call
 * fragment.resetAndNavigate.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import java.util.Locale

class AddressContinueBottomBar(private val fragment: `AddressFragment`, private val isEmptyAddress: MutableState<Boolean>, private val selected: State<Address?>, private val viewModel: AddressScreenViewModel) {
  @Composable
  operator fun invoke() {
    if (fragment.args.type != AddressFlow.USER_PROFILE && !isEmptyAddress.value) {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        FullButtonBottomSheet(
          buttonText = stringResource(R.string.continue_label).uppercase(Locale.US),
          onClick = {
            when (fragment.args.type) {
            // Each field is read from addressState on its own, so a null state gives latitude and
            // longitude of 0.0 and empty name and address strings.
            AddressFlow.DIAGNOSTIC -> viewModel.setAddress(viewModel.addressState.value?.latitude ?: 0.0, viewModel.addressState.value?.longitude ?: 0.0, viewModel.addressState.value?.name ?: "", viewModel.addressState.value?.address ?: "")
            AddressFlow.USER_PROFILE, AddressFlow.HEALTH_SHOP, AddressFlow.DOCTOR_CONSULTATION -> fragment.resetAndNavigate()
            else -> {}
            }
          },
          isEnabled = selected.value != null
        )
      }
    }
  }
}

/*
 * Navigates back through navController and passes the address state as read at the moment of the
 * call, not when this object was built.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.navigation.NavController

class NavigateBackWithAddress(private val navController: NavController, private val viewModel: AddressScreenViewModel) :
    Function0<Unit> {
  override operator fun invoke() {
    navController.navigateBack(viewModel.addressState.value)
  }
}

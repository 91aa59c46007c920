/*
 * Hides the bottom sheet first and checks login only after the sheet is hidden. Logged-out users
 * get the non-login dialog with the health shop origin and an empty tag, and other users go from
 * the product list to the cart.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin

suspend fun hideSheetAndOpenCart(
    modalSheetState: ModalBottomSheetState,
    viewModel: ProductListViewModel,
    childFragmentManager: FragmentManager,
    navController: NavController
) {
    hideBottomSheet(modalSheetState)
    if (!viewModel.verifyUserLoggedIn()) {
        NonLoginDialog.newInstance(NavigationOrigin.HealthShop).show(childFragmentManager, "")
    } else {
        val action = ProductListFragmentDirections.actionProductListFragmentToHealthShopCartFragment()
        navController.navigate(action)
    }
}

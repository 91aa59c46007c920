/*
 * Decides what happens when the cart is opened: the user's login status is checked each time,
 * guests get the non-login dialog with the health shop origin, and logged-in users go from the
 * product list to the health shop cart.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin

private class CartOrLoginAction(
    private val viewModel: ProductListViewModel,
    private val childFragmentManager: FragmentManager,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // verify user log in or not
        val isLoggedIn = viewModel.verifyUserLoggedIn()
        // The check runs on each invoke, not at construction, so a login made after this action
        // was built takes effect.
        if (!isLoggedIn) {
            val nonLoginDialog = NonLoginDialog.newInstance(NavigationOrigin.HealthShop)
            nonLoginDialog.show(childFragmentManager, "")
        } else {
            val direction =
                ProductListFragmentDirections.actionProductListFragmentToHealthShopCartFragment()
            navController.navigate(direction)
        }
    }
}

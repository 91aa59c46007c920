/*
 * Hosts the health shop Compose screen and gates its cart actions on login, showing the non-login
 * dialog tagged with the health shop origin whenever the view model reports no logged-in user.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HealthShopFragment : Hilt_HealthShopFragment() {
    private val viewModel: HealthShopViewModel by viewModels()

    /**
     * Scoped to the activity, so the screen gets the same instance that other fragments of this
     * activity see.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Returns true only for a logged-in user; otherwise it shows the dialog and returns false, so
     * the screen can skip adding the item.
     */
    private val isAbleAddToCart: () -> Boolean = {
        if (!viewModel.verifyUserLoggedIn()) {
            NonLoginDialog.newInstance(NavigationOrigin.HealthShop)
                .show(childFragmentManager, "")
            false
        } else true
    }

    @Composable
    override fun ComposeContent() {
        HealthShopScreen(
            findNavController(),
            { checkIfUserLoggedIn() },
            isAbleAddToCart,
            mainViewModel
        )
    }

    private fun checkIfUserLoggedIn() {
        if (!viewModel.verifyUserLoggedIn()) {
            NonLoginDialog.newInstance(NavigationOrigin.HealthShop)
                .show(childFragmentManager, "")
        } else {
            // Opens the cart only after the login check passes.
            findNavController().navigate(
                HealthShopFragmentDirections.actionHealthShopFragmentToHealthShopCartFragment()
            )
        }
    }
}

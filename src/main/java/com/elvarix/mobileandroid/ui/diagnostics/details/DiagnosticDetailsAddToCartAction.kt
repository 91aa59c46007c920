/*
 * Gates the cart screen behind login: when invoked as a plain function, a signed-in user is taken
 * to the add-to-cart destination, and anyone else gets the non-login dialog on the fragment's
 * child manager with the special-offer-list origin.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin

internal class DiagnosticDetailsAddToCartAction(
    private val viewModel: DiagnosticDetailsViewModel,
    private val navController: NavController,
    private val childFragmentManager: FragmentManager
) : () -> Unit {
    override fun invoke() {
        if (viewModel.verifyUserLoggedIn()) {
            navController.navigate(
                resId = R.id.addToCartFragment
            )
            return
        }

        NonLoginDialog.newInstance(NavigationOrigin.SpecialOfferList)
            .show(childFragmentManager, "")
    }
}

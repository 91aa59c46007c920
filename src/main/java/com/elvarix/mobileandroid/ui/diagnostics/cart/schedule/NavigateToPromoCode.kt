/*
 * Navigates to the promo-code destination through the given NavController each time the function
 * object is invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R

internal class NavigateToPromoCode(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(R.id.promoCodeFragment)
    }
}

/*
 * Function object that pops the navigation back stack once each time it is invoked.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.navigation.NavController

class PopBackStackAction(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }

}

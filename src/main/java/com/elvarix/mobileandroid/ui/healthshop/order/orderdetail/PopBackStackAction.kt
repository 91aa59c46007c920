/*
 * A no-argument callback that pops the NavController's back stack when called.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import androidx.navigation.NavController

internal class PopBackStackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

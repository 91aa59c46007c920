/*
 * Callable that pops the top destination off the captured NavController's back stack.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import androidx.navigation.NavController

class PopBackStackAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

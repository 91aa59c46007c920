/*
 * Function object that pops the top destination off the given NavController's back stack.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.navigation.NavController

internal class PopBackStackAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

/*
 * Pops the navigation back stack once; let drops popBackStack's Boolean result so invoke returns
 * Unit.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import androidx.navigation.NavController

class PopBackStackAction(private val navController: NavController) : () -> Unit {
    override fun invoke(): Unit = navController.popBackStack().let { }
}

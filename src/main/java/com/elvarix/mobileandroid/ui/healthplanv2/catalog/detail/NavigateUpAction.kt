/*
 * Wraps NavController.navigateUp as a no-argument callback, such as the choose-other-plan action.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.navigation.NavController

internal class NavigateUpAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

/*
 * Wraps up-navigation on the given controller as a no-argument callback, dropping the Boolean that
 * navigateUp returns.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.navigation.NavController

class NavigateUpAction(
    private val navController: NavController,
) : Function0<Unit> {

    override fun invoke() {
        navController.navigateUp()
    }
}

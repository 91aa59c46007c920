/*
 * Adapts navigateBack, bound to the held NavController, into a no-argument callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.navigation.NavController

internal class NavigateBackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navigateBack(navController)
    }
}

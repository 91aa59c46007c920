/*
 * Click callback that pops the current destination off the navigation back stack.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.navigation.NavController

private class PopBackStackClick(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

/*
 * Back handler that pops the NavController's back stack and ignores whether anything was popped.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.navigation.NavController

internal class PopBackStackCallback(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

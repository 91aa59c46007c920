package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.navigation.NavController

/**
 * Back-navigation action of the toolbar: pops the current back-stack entry.
 */
internal class PopBackStackAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // The Boolean result is dropped; with nothing to pop, the call has no effect.
        navController.popBackStack()
    }
}

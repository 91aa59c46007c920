/*
 * Moves one step up the back stack of the given NavController when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details

import androidx.navigation.NavController

internal class DiagnosticDetailsNavigateUpAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

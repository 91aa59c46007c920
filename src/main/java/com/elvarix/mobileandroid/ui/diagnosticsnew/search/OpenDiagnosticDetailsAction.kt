/*
 * Opens the diagnostic details screen for an id by navigating to the diagnostic navigation
 * destination with a bundle built from that id.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment

internal class OpenDiagnosticDetailsAction(
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate(
            R.id.diagnosticNavigation,
            DiagnosticDetailsFragment.getBundle(id)
        )
    }
}

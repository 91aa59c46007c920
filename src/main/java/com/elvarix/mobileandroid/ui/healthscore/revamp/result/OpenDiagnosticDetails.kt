/*
 * Opens the diagnostic details screen for one lab test item. It navigates to the diagnostic graph
 * with a bundle built from that item's id.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment

class OpenDiagnosticDetails(
    private val navController: NavController,
    private val item: LabTestItem,
) : Function0<Unit> {

    override fun invoke() {
        // The item is fixed at construction, so every call opens the same id.
        navController.navigate(
            R.id.diagnosticNavigation,
            DiagnosticDetailsFragment.getBundle(item.id),
        )
    }
}

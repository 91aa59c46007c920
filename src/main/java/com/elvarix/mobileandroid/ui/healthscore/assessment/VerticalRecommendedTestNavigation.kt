/*
 * Navigation callback: invoking it sends the given NavController to the diagnostic details
 * destination for one lab test.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.healthscore.model.testitem.LabTestUi

internal class VerticalRecommendedTestNavigation(
    private val test: LabTestUi,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // Only test.id goes into getBundle, so no other field of the test reaches the destination.
        val bundle = DiagnosticDetailsFragment.getBundle(test.id)
        navController.navigate(resId = R.id.diagnosticNavigation, args = bundle)
    }
}

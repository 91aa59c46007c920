/*
 * Opens the diagnostic details screen for a lab-test service, building its arguments from the
 * service id with the health-plan-detail flag set.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment

class LabTestDiagnosticNavigation(
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    private val navController: NavController?,
) : (Throwable?) -> Unit {

    /**
     * The Throwable is not read, which lets this fit the completion-handler shape.
     */
    override fun invoke(exception: Throwable?) {
        val bundle = DiagnosticDetailsFragment.getBundle(
            id = itemService.serviceId,
            isFromHealthPlanDetail = true,
        )
        // With a null navController no navigation happens.
        navController?.navigate(R.id.diagnosticNavigation, bundle)
    }
}

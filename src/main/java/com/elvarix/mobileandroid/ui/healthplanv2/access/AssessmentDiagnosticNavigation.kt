/*
 * Opens the diagnostic navigation destination for one service when invoked. The service's
 * serviceId goes into the bundle from DiagnosticDetailsFragment.getBundle, with
 * isFromHealthPlanDetail fixed to false.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment

class AssessmentDiagnosticNavigation(
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    private val navController: NavController?,
) : Function0<Unit> {
    override fun invoke() {
        // When navController is null, the safe call skips navigation, so invoking does nothing and
        // raises no error.
        navController?.navigate(
            resId = R.id.diagnosticNavigation,
            args = DiagnosticDetailsFragment.getBundle(
                id = itemService.serviceId,
                isFromHealthPlanDetail = false
            )
        )
    }
}

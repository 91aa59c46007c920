/*
 * Sends the user to the home screen with the health-plan action, then records a health-plan
 * tracking event for the code captured at construction.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction

class GoToHealthPlan(
    private val navController: NavController,
    private val viewModel: AssessmentResultViewModel,
    private val code: String,
) : Function0<Unit> {

    override fun invoke() {
        navController.goToHomeScreenWithAction(HomeAction.GO_TO_HEALTH_PLAN)
        // Tracking is requested only after the navigation call has been made.
        viewModel.trackMoEngageHealthPlan(code)
    }
}

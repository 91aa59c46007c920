package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingFragmentDirections

/**
 * A named `Function0` that navigates to the health-plan onboarding fragment.
 */
internal class NavigateToOnboardingAction(
    private val navController: NavController?,
) : () -> Unit {
    override fun invoke() {
        // With a null navController this silently does nothing.
        navController?.navigate(HealthPlanLandingFragmentDirections.toHealthPlanOnboarding())
    }
}

/*
 * Callable that replaces the current destination with the health-plan landing fragment. It pops
 * first, so the current entry is not left beneath it.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R

class NavigateHealthPlanLandingAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.apply {
            popBackStack()
            navigate(R.id.healthPlanLandingFragment)
        }
    }
}

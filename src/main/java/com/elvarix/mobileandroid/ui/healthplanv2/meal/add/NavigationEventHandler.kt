/*
 * Maps each NavigationEvent to a NavController call. Only LOG_MEAL leads anywhere; every other
 * event is ignored.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingFragmentArgs

internal class NavigationEventHandler(private val navController: NavController) : suspend (NavigationEvent) -> Unit {

  override suspend fun invoke(event: NavigationEvent) {
    when (event) {
      NavigationEvent.LOG_MEAL -> {
        // Goes to the health plan landing screen with isNewMealsLogged set to true, passing the
        // generated args as a bundle.
        navController.navigate(
          R.id.healthPlanLandingFragment,
          HealthPlanLandingFragmentArgs(isNewMealsLogged = true).toBundle()
        )
      }
      else -> Unit
    }
  }
}

/*
 * Ties each plan screen tab to an icon drawable, a title string resource and a composable lambda
 * that draws its content. Both tabs use the same icon, and the properties are var, so they can be
 * reassigned after construction.
 */
package com.elvarix.mobileandroid.ui.myplan.model

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.myplan.healthplans.HealthPlansScreen
import com.elvarix.mobileandroid.ui.myplan.myjourney.MyJourneyScreen

sealed class MyPlanScreenTabItem(var icon: Int, var title: Int, var screen: @Composable () -> Unit) {
    /**
     * A class rather than an object because its lambda captures the NavController passed in, so
     * each instance needs one.
     */
    class HealthPlan(navController: NavController) :
        MyPlanScreenTabItem(
            R.drawable.ic_my_plan,
            R.string.my_plan_tab_health_plans,
            screen = { HealthPlansScreen(navController) })

    object MyJourney :
        MyPlanScreenTabItem(
            R.drawable.ic_my_plan,
            R.string.my_plan_tab_my_journey,
            screen = { MyJourneyScreen() })
}

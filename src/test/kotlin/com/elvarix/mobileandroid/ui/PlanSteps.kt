package com.elvarix.mobileandroid.ui

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Steps the health-shop and health-plan jobs' tests share. */

/** Taps a bottom-navigation item of MainActivity (R.menu.bottom_navigation_menu), as a user would. */
fun AppHost.openTab(itemId: Int) {
    val bottomNav = topActivity!!.findViewById<BottomNavigationView>(R.id.bottomNavView)
    bottomNav.findViewById<android.view.View>(itemId).performClick()
    settle(2_000)
}

/** The plan tab, past the onboarding story its first visit opens (the story's close icon). */
fun AppHost.openPlanLanding() {
    openTab(R.id.healthPlanLandingFragment)
    tap("Skip onboarding and navigate to Health Plan List Page")
}

/*
 * Navigates to the home destination after popping every back-stack entry above the existing home
 * entry, and inclusive false keeps that entry.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.elvarix.mobileandroid.R

class NavigateHomeClick(private val navController: NavController): ()->Unit {
    override fun invoke() {
        navController.navigate(
            R.id.homeNavigation,
            null,
            NavOptions.Builder()
                .setPopUpTo(R.id.homeNavigation, false)
                .build()
        )
    }
}

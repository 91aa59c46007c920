/*
 * Wraps navigateToAssessment as a (String) -> Unit callback, passing the package id with the held
 * NavController.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.navigation.NavController

private class NavigateToAssessmentAction(private val navController: NavController) : (String) -> Unit {
    override fun invoke(packageId: String) {
        navigateToAssessment(navController, packageId)
    }
}

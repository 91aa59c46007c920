/*
 * Pops the top destination off the navigation back stack.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.navigation.NavController

fun popBackStack(navController: NavController) {
    navController.popBackStack()
}

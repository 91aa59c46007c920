/*
 * Click handler that opens the category screen through the supplied NavController, passing no
 * arguments.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R

@Suppress("UNCHECKED_CAST")
private class ViewAllCategoriesClick(
    val navController: NavController
) : Function0<Unit> {
    override operator fun invoke() {
        navController.navigate(
            R.id.categoryFragment,
        )
    }
}

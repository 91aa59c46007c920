/*
 * Goes back one navigation step by calling navigateUp on the held NavController.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.navigation.NavController

private class NavigateUpAction(val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }

}

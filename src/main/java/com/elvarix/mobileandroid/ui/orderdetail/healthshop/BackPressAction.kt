/*
 * Packages a call to onBackPress with its NavController as a no-argument callback.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import androidx.navigation.NavController

private class BackPressAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        onBackPress(navController)
    }
}

/*
 * Wraps a NavController as a no-argument callback that calls onBackPress with it each time it is
 * invoked.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.navigation.NavController

class BackPressLambda(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        onBackPress(navController)
    }
}

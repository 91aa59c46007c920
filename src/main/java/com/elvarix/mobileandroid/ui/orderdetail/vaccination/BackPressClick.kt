/*
 * Wraps onBackPress as a no-argument click callback bound to one NavController.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import androidx.navigation.NavController

class BackPressClick(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        onBackPress(navController)
    }
}

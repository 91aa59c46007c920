/*
 * Goes back by popping the top destination off the controller's back stack; the returned Boolean
 * is ignored.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import androidx.navigation.NavController

internal class PopBackAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

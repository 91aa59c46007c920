/*
 * Click handler that sends the user to the home screen with the go-to-my-order action and a pill
 * type of 1.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction

private class GoToMyOrderClick(
    private val navController: NavController?,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when the controller is null.
        navController?.goToHomeScreenWithAction(HomeAction.GO_TO_MY_ORDER, bundleOf("PILL_TYPE" to 1))
    }
}

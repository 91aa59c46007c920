/*
 * Callback that sends the held NavController to the home screen through moveToHomeScreen when
 * invoked.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.navigation.NavController
import com.elvarix.mobileandroid.utils.moveToHomeScreen

internal class NavigateToHomeLambda(private val navController: NavController) : Function0<Unit> {
    override operator fun invoke() {
        navController.moveToHomeScreen()
    }
}

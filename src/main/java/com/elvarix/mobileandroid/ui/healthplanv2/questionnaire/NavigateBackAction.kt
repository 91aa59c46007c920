/*
 * Click handler that pops the current destination off the navigation back stack.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.navigation.NavController

class NavigateBackAction(private val navController: NavController) : Function0<Unit> {

    override fun invoke() {
        navController.popBackStack()
    }
}

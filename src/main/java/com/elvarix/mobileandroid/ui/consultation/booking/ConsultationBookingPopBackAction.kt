/*
 * Action that pops the navigation back stack once each time it is invoked.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import androidx.navigation.NavController

internal class ConsultationBookingPopBackAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

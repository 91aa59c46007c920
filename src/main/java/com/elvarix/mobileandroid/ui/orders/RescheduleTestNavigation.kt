/*
 * Navigates to the reschedule landing screen and passes the selected order id and a true home
 * service flag as arguments.
 */
package com.elvarix.mobileandroid.ui.orders

import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R

internal class RescheduleTestNavigation(
    private val navController: NavController,
    private val orderIdSelected: State<String>,
) : Function0<Unit> {
    override fun invoke() {
        // The value is read at invoke time, so the latest selected id is sent.
        val orderId = orderIdSelected.value

        val bundle = bundleOf("Is Home Service" to true, "OrderID" to orderId)
        navController.navigate(R.id.rescheduleTestLandingFragment, bundle)
    }
}

/*
 * Click handler that opens the reschedule landing screen for one order, passing that order's ID
 * and a home-service flag that is always true.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity

internal class RescheduleClick(
    private val orderDetails: OrderDetailsEntity,
    private val navController: NavController?,
) : () -> Unit {
    override fun invoke() {
        val bundle = bundleOf(
            "Is Home Service" to true,
            "OrderID" to orderDetails.orderId,
        )
        // When the controller is null, nothing happens, but the bundle is still built.
        navController?.navigate(R.id.rescheduleTestLandingFragment, bundle)
    }
}

/*
 * Closes the reschedule sheet through the view model without rescheduling anything.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

internal class RescheduleSheetDismissAction(
    private val viewModel: RescheduleTestLandingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onEventRescheduleSheet(false)
    }
}

/*
 * Opens the reschedule sheet by sending true to the view model's sheet event.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

internal class RescheduleSheetAction(
    private val viewModel: RescheduleTestLandingViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onEventRescheduleSheet(true)
    }
}

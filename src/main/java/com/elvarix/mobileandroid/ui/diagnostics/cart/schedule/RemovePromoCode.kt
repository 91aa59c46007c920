/*
 * Forwards each call to the view model's removePromoCode, taking no arguments.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

internal class RemovePromoCode(
    private val viewModel: ScheduleTestLandingViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.removePromoCode()
    }
}

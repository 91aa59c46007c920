/*
 * Reloads the detail and the cart together when invoked: it asks the view model for the test or
 * panel details with the launch flags, then sends the cart an OnFetchData event.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details

import com.elvarix.mobileandroid.ui.cart.CartWithValidationEvent

internal class DiagnosticDetailsFetchAction(
    private val viewModel: DiagnosticDetailsViewModel,
    private val detailId: String,
    private val isLaunchedFromDeepLink: Boolean,
    private val isFromHealthPlanDetail: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.getTestAndPanelDetails(
            detailId,
            isLaunchedFromDeepLink,
            isFromHealthPlanDetail
        )
        viewModel.onCartEvent(CartWithValidationEvent.OnFetchData)
    }
}

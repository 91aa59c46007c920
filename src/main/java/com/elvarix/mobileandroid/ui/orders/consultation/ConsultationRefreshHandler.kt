/*
 * Passes a refresh request straight to the view model's getOrders.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

internal class ConsultationRefreshHandler(
    private val viewModel: MyOrdersConsultationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.getOrders()
    }
}

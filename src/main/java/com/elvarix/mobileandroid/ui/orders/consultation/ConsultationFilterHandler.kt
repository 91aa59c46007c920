/*
 * Passes the chosen integer filter unchanged to the view model's updateOrdersFilter.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

internal class ConsultationFilterHandler(
    private val viewModel: MyOrdersConsultationViewModel,
) : (Int) -> Unit {
    override fun invoke(filter: Int) {
        viewModel.updateOrdersFilter(filter)
    }
}

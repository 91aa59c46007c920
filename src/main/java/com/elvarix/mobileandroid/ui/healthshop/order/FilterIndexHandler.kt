/*
 * Stores the picked filter index on the view model, then reloads orders using it.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

internal class FilterIndexHandler (private val viewModel: HealthShopOrdersViewModel):
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        viewModel.updateFilterIndex(index)
        viewModel.loadAllHealthShopOrders()
    }
}

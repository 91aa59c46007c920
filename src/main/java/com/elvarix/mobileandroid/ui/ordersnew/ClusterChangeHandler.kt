/*
 * Sets the selected tab's cluster in the view model, first dropping that tab's ACTIVE and HISTORY
 * filters when the cluster actually changes.
 */
package com.elvarix.mobileandroid.ui.ordersnew

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

internal class ClusterChangeHandler(
    private val viewModel: MyOrdersNewViewModel
): (OrdersCluster) -> Unit {
    override fun invoke(cluster: OrdersCluster) {
        // Reselecting the same cluster keeps its filters.
        if (viewModel.selectedCluster[viewModel.selectedTabOrder] != cluster) {
            viewModel.removeFilter(viewModel.selectedTabOrder, OrdersCluster.ACTIVE.key)
            viewModel.removeFilter(viewModel.selectedTabOrder, OrdersCluster.HISTORY.key)
        }
        viewModel.setSelectedCluster(viewModel.selectedTabOrder, cluster)
    }
}

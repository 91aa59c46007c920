/*
 * Draws the top of the orders screen: a search bar supplied by the caller, above a row of chips.
 * Two chips switch between the ACTIVE and HISTORY clusters, and a third opens the filters. The
 * composable keeps no state of its own. The selected cluster and the filter count come in as
 * parameters, and every tap goes back out through a callback, so the caller must update
 * selectedCluster for the highlight to move.
 */
package com.elvarix.mobileandroid.ui.ordersnew.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

/**
 * Stateless header; onFilterClicked receives ordersCategory, so one filter sheet handler can serve
 * several categories.
 */
@Composable
fun OrdersHeaderSection(
    ordersCategory: OrdersCategory,
    selectedCluster: OrdersCluster,
    onSelectedCluster: (OrdersCluster) -> Unit,
    searchBar: @Composable () -> Unit,
    filterAmount: Int,
    onFilterClicked: (OrdersCategory) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(colorResource(com.galralin.patient.R.color.primary_white))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The slot is invoked as given, so the caller decides the search bar's content and
        // behaviour.
        searchBar()
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                8.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the cluster chips take the leftover width, which pushes the filter
            // chip to the row's right end.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(
                    8.dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Exactly one cluster chip is selected at a time, because each compares
                // selectedCluster against its own enum value.
                ChipFilterView(item = ChipFilterModel(
                    key = "ACTIVE",
                    name = stringResource(R.string.my_orders_active_cluster),
                    isSelected = selectedCluster == OrdersCluster.ACTIVE
                )) {
                    onSelectedCluster(OrdersCluster.ACTIVE)
                }
                ChipFilterView(item = ChipFilterModel(
                    key = "HISTORY",
                    name = stringResource(R.string.my_orders_history_cluster),
                    isSelected = selectedCluster == OrdersCluster.HISTORY
                )) {
                    onSelectedCluster(OrdersCluster.HISTORY)
                }
            }
            // Highlighted only when filterAmount is positive: with 3 filters it is selected and
            // shows 3, and with 0 it is unselected.
            ChipFilterView(
                item = ChipFilterModel(
                    key = "FILTER",
                    name = "",
                    isSelected = filterAmount > 0
                ), leftIconRes = R.drawable.ic_filter,
                count = filterAmount
            ) {
                // Sends the category rather than a cluster, since filters depend on which orders
                // list is shown.
                onFilterClicked(ordersCategory)
            }
        }

    }
}

@Preview
@Composable
fun OrdersHeaderSectionPreview() {
    // The trailing empty lambda fills onFilterClicked; the preview shows ACTIVE selected and no
    // filters.
    OrdersHeaderSection(
        ordersCategory = OrdersCategory.HEALTH_SHOP,
        selectedCluster = OrdersCluster.ACTIVE,
        onSelectedCluster = {},
        searchBar = {},
        filterAmount = 0
    ) {

    }
}

/*
 * Shows the user's health shop orders, with a time-range dropdown above a body that follows the
 * view model's UI state: a spinner, an error message, a no-orders message or a scrolling list.
 * HealthShopOrderScreen starts the load once and collects the filter index and UI state flows. In
 * the success case it passes both order lists to Content, which builds the rows through the
 * healthShopOrderItems extension on LazyListScope. Ongoing orders come first under their title,
 * then completed orders under the history title, and a section is left out when its list is null
 * or empty. OrderCardWithDate places a reformatted date label above any card.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dropdown.ElvarixDropdown
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInGray
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getFormattedDateFromString

@Composable
fun HealthShopOrderScreen(
    onOrderSelected: (HealthShopOrder) -> Unit,
    viewModel: HealthShopOrdersViewModel = viewModel(),
    onItemRowClick: (uuid: String) -> Unit
) {
    // The labels are rebuilt on each composition, and their order is the meaning of the filter
    // index: 0 is six months, 1 is one year and 2 is all time.
    val filterTime = listOf(
        stringResource(id = R.string.my_orders_past_six_months),
        stringResource(id = R.string.my_orders_past_year),
        stringResource(id = R.string.my_orders_past_all)
    )
    val filter by viewModel.uiStateFilterIndex.collectAsStateLifecycleAware()

    // Keyed on Unit, the load runs once when the screen enters composition, not on recomposition.
    // If the screen leaves composition and comes back, it loads again.
    LaunchedEffect(Unit) {
        viewModel.loadAllHealthShopOrders()
    }

    MaterialTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer takes up the free width, so the dropdown sits at the end of
                // the row, inset by the row's 16dp end padding.
                Spacer(modifier = Modifier.weight(1f))
                // The selected label is filterTime[filter], so the collected index must stay
                // within 0..2, or the lookup throws IndexOutOfBoundsException. The click handler
                // is built from the view model, so the selection goes back through it.
                ElvarixDropdown(
                    modifier = Modifier.width(width = dimensionResource(id = R.dimen.dropdown_width)),
                    options = filterTime,
                    onClickItem = FilterIndexHandler(viewModel),
                    selected = filterTime[filter], // The currently selected filter
                    fieldContent = FilterPillItem
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            val uiState =
                viewModel.uiState.collectAsStateLifecycleAware()
            // Reading uiState.value here makes the screen recompose whenever the state flow emits,
            // and each state variant renders a different body.
            when (uiState.value) {
                is HealthShopOrdersViewModel.HealthShopOrdersUiState.Loading -> {
                    Loading()
                }

                is HealthShopOrdersViewModel.HealthShopOrdersUiState.Error -> {
                    Error()
                }

                is HealthShopOrdersViewModel.HealthShopOrdersUiState.Success -> {
                    // A smart cast does not apply to State.value, so the Success branch casts
                    // explicitly.
                    val state = uiState.value as HealthShopOrdersViewModel.HealthShopOrdersUiState.Success
                    // The empty message shows only when both lists are null or empty. If either
                    // list has orders, Content is used, and it skips the empty section.
                    if (state.ongoingOrders.isNullOrEmpty() && state.completedOrders.isNullOrEmpty()){
                        NoActiveOrPastOrders()
                    } else {
                        Content(state.ongoingOrders, state.completedOrders, onOrderSelected, onItemRowClick)
                    }
                }

                else -> {}
            }
        }
    }
}


@Composable
private fun Loading() {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Content(
    ongoingOrders: List<HealthShopOrder>?,
    completedOrders: List<HealthShopOrder>?,
    onOrderSelected: (HealthShopOrder) -> Unit,
    onItemRowClick: (uuid: String) -> Unit
) {
    // Providing null for the overscroll configuration turns off the overscroll effect on this
    // list.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyColumn(
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .background(colorResource(id = com.galralin.patient.R.color.bg_color_gray))
        ) {
            healthShopOrderItems(
                ongoingOrders = ongoingOrders,
                completedOrders = completedOrders,
                onItemRowClick = onItemRowClick,
                onOrderSelected = onOrderSelected
            )
        }
    }
}

@Composable
internal fun OrderCardWithDate(
    dateString: String,
    card: @Composable () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The source string is read as year-month-day and shown as two-digit day, short month name
        // and four-digit year.
        val date =
            getFormattedDateFromString(
                dateString,
                "yyyy-MM-dd",
                "dd MMM yyyy"
            )
        ElvarixBodyContentTextInGray(
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
            text = date
        )
        // The caller's card is drawn directly below the date label, in the same column.
        card()
    }
}

@Composable
private fun Error() {
    ElvarixMediumText(
        modifier = Modifier
            .padding(start = 50.dp, top = 40.dp, end = 50.dp, bottom = 16.dp)
            .fillMaxWidth(),
        labelText = stringResource(id = R.string.loading_orders_error),
        textAlign = TextAlign.Center,
        textColor = colorResource(id = com.galralin.patient.R.color.sys_grey_3)
    )
}

@Composable
private fun NoActiveOrPastOrders(){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixMediumText(
            modifier = Modifier
                .padding(start = 50.dp, end = 50.dp, bottom = 16.dp)
                .fillMaxWidth(),
            labelText = stringResource(id = R.string.no_orders_present),
            textAlign = TextAlign.Center,
            textColor = colorResource(id = com.galralin.patient.R.color.sys_grey_3)
        )
    }
}

/**
 * Both sections are added to the same LazyColumn, in a fixed order: ongoing orders first, then
 * completed orders.
 */
private fun LazyListScope.healthShopOrderItems(
    ongoingOrders: List<HealthShopOrder>?,
    completedOrders: List<HealthShopOrder>?,
    onItemRowClick: (String) -> Unit,
    onOrderSelected: (HealthShopOrder) -> Unit
) {
    // takeIf turns an empty list into null, so the section title is never added without rows below
    // it.
    ongoingOrders?.takeIf { it.isNotEmpty() }?.let {
        item(content = ActiveOrderTitle)
        // The identity lambda ignores the index and returns orderId, so a row's identity follows
        // the order, not its position. Ongoing orders are built with their status shown.
        orderItemsWithStatus(it, { _, order -> order.orderId }, onOrderSelected, onItemRowClick)
    }
    completedOrders?.takeIf { it.isNotEmpty() }?.let {
        item(content = OrderHistoryTitle)
        // Completed orders use the plain row builder, with the same orderId identity and the same
        // two callbacks.
        orderItems(it, { _, order -> order.orderId }, onOrderSelected, onItemRowClick)
    }
}

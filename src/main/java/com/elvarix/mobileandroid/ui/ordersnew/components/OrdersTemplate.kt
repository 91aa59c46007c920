/*
 * Builds the orders screen as a full-size column: a header section with the category, the cluster
 * picker, a search bar slot and a filter count sits above content supplied by the caller. Each
 * search bar function looks up a hint string for one tab and passes it to a shared search view,
 * along with the clear, text-change and search-click callbacks. The health plan variant instead
 * uses a different search component that takes a reset flag.
 */
package com.elvarix.mobileandroid.ui.ordersnew.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

@Composable
fun OrdersTemplate(
    ordersCategory: OrdersCategory,
    selectedCluster: OrdersCluster,
    onSelectedCluster: (OrdersCluster) -> Unit,
    searchBar: @Composable () -> Unit,
    filterAmount: Int,
    onFilterClicked: (OrdersCategory) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background color comes from a different package's R class than the string resources
    // below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(com.galralin.patient.R.color.sys_grey_1)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The lambda only forwards the chosen cluster, so it behaves the same as passing
        // onSelectedCluster directly.
        OrdersHeaderSection(
            ordersCategory = ordersCategory,
            selectedCluster = selectedCluster,
            onSelectedCluster = { newSelectedCluster -> onSelectedCluster(newSelectedCluster) },
            searchBar = searchBar,
            filterAmount = filterAmount,
            onFilterClicked = onFilterClicked,
        )
        // Content runs in ColumnScope, so it is stacked below the header and can use column-only
        // modifiers such as weight.
        content()
    }
}

/**
 * Search Bar untuk tab Laboratorium
 */
@Composable
fun SearchBarLabTest(
    modifier: Modifier = Modifier,
    keyword: String = "",
    hint: Int = R.string.my_orders_lab_test_search_hint,
    onClearSearch: () -> Unit = {},
    onSearch: (String) -> Unit = {},
    onSearchClick: (String) -> Unit = {},
) {
    // Unlike the other tabs, the hint here is a string resource id that is looked up with
    // stringResource, so callers can override it. It defaults to the lab test hint.
    SearchBarView(
        modifier = modifier,
        keyword = keyword,
        hint = stringResource(hint),
        onClear = onClearSearch,
        onTextChanged = onSearch,
        onSearchClick = onSearchClick,
    )
}

/**
 * Search Bar untuk tab Health Shop
 */
@Composable
fun SearchBarHealthShop(
    onClearSearch: () -> Unit,
    onSearch: (String) -> Unit,
    onSearchClick: (String) -> Unit,
) {
    val hint = stringResource(R.string.my_orders_health_shop_search_hint)
    // Modifier and keyword are not passed, so SearchBarView's own defaults apply. The same holds
    // for the vaccination and consultation bars.
    SearchBarView(
        hint = hint,
        onClear = onClearSearch,
        onTextChanged = onSearch,
        onSearchClick = onSearchClick,
    )
}

/**
 * Search Bar untuk tab Vaccination
 */
@Composable
fun SearchBarVaccination(
    onClearSearch: () -> Unit,
    onSearch: (String) -> Unit,
    onSearchClick: (String) -> Unit,
) {
    val hint = stringResource(R.string.my_orders_vaccination_search_hint)
    SearchBarView(
        hint = hint,
        onClear = onClearSearch,
        onTextChanged = onSearch,
        onSearchClick = onSearchClick,
    )
}

/**
 * Search Bar untuk tab Consultation
 */
@Composable
fun SearchBarConsultation(
    onClearSearch: () -> Unit,
    onSearch: (String) -> Unit,
    onSearchClick: (String) -> Unit,
) {
    val hint = stringResource(R.string.my_orders_consultation_search_hint)
    SearchBarView(
        hint = hint,
        onClear = onClearSearch,
        onTextChanged = onSearch,
        onSearchClick = onSearchClick,
    )
}

/**
 * All callbacks default to no-ops, so the bar can be shown without wiring any behavior.
 */
@Composable
fun SearchBarHealthPlan(
    isResetKeyword: Boolean = false,
    onClearSearch: () -> Unit = {},
    onSearch: (String) -> Unit = {},
    onSearchClick: (String) -> Unit = {},
) {
    // isResetKeyword is passed straight to OrderSearchBar, which does not get a keyword.
    OrderSearchBar(
        hint = stringResource(R.string.my_orders_health_plan_search_hint),
        onClear = onClearSearch,
        onTextChanged = onSearch,
        onSearchClick = onSearchClick,
        isResetKeyword = isResetKeyword,
    )
}

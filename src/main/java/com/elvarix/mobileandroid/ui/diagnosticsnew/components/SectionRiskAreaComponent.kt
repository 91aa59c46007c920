/*
 * Renders the risk-area section of the diagnostics screen. It has a header whose chevron opens the
 * full risk-area panel list, a row of filter chips and a horizontal row of test cards.
 * SectionRiskAreaComponent collects two states from DiagnosticsNewViewModel: the menu state drives
 * the chip slot and the item-list state goes to CardLabTestRiskArea. A chip tap goes back to the
 * view model through setSelectedRiskAreaFilter. An add-to-cart tap is checked against login first,
 * and a card tap navigates to the diagnostic details destination with a bundle built from the
 * item's id string.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.cart.CartWithValidationEvent
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.diagnosticsnew.DiagnosticsItemUiState
import com.elvarix.mobileandroid.ui.diagnosticsnew.DiagnosticsNewViewModel
import com.elvarix.mobileandroid.ui.diagnosticsnew.DiagnosticsUiState
import com.elvarix.mobileandroid.ui.diagnosticsnew.EmptyItemView
import com.elvarix.mobileandroid.ui.diagnosticsnew.ShimmerLazyRow
import com.elvarix.mobileandroid.ui.diagnosticsnew.navigateToPanelPage
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun SectionRiskAreaComponent(
    navController: NavController,
    viewModel: DiagnosticsNewViewModel,
    onNeedLogin: () -> Unit
) {
    // get local context
    val context = LocalContext.current

    // observe state
    val riskAreaMenuState by viewModel.riskAreaMenuState.collectAsStateLifecycleAware()
    // Both states are collected with the lifecycle-aware helper, so each new emission recomposes
    // only the slot that reads it: the menu state feeds menuChip and the item state feeds content.
    val riskAreaItemListState by viewModel.riskAreaItemListState.collectAsStateLifecycleAware()

    ItemSectionDiagnosticsComponent(
        modifier = Modifier.padding(bottom = 16.dp),
        headerModifier = Modifier.padding(horizontal = 16.dp),
        title = R.string.diagnostics_test_risk_title,
        onClickChevron = {
            context.navigateToPanelPage(
                navController = navController,
                panelName = TestPanelGenericListEnum.RISK_AREA
            )
        },
        menuChip = {
            when (riskAreaMenuState) {
                // While loading, a shimmer placeholder row stands in for the chips. Any state
                // other than Loading, Error or Success renders nothing in this slot.
                DiagnosticsUiState.Loading ->
                    ShimmerLazyRow()

                // Retry refetches the menu through the view model. The chips are only drawn once
                // that fetch reports Success.
                DiagnosticsUiState.Error ->
                    ErrorView(onClickAction = {
                        viewModel.fetchRiskAreaMenu()
                    })

                is DiagnosticsUiState.Success ->
                    ChipMenuRiskArea(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .background(colorResource(R.color.my_plan_main_background)),
                        filterItems = viewModel.riskAreaFilters,
                        onToggleClick = {
                            viewModel.setSelectedRiskAreaFilter(it)
                        }
                    )

                else -> {}
            }
        },
        content = {
            CardLabTestRiskArea(
                viewModel = viewModel,
                riskAreaItemState = riskAreaItemListState,
                onAddToCartClick = { idTestPackage, chipCode, name ->
                    if (viewModel.verifyUserLoggedIn()) {
                        // The chip code is passed as the cart item type. Whether the item can
                        // actually be added is decided by the view model's cart event handling,
                        // not here.
                        viewModel.onCartEvent(
                            CartWithValidationEvent.OnValidateAddToCart(
                                id = idTestPackage,
                                type = chipCode,
                                productName = name
                            )
                        )
                    } else {
                        // A logged-out user never reaches the cart event. The caller decides how
                        // to prompt for login.
                        onNeedLogin()
                    }
                },
                onItemClick = {
                    navController.navigate(
                        R.id.diagnosticNavigation,
                        DiagnosticDetailsFragment.getBundle(it)
                    )
                }
            )
        }
    )
}

/**
 * The chips come from viewModel.riskAreaFilters rather than from the Success payload. Each chip's
 * toggle is forwarded unchanged to onToggleClick, and the chips sit 8 dp apart with 4 dp padding
 * at both ends.
 */
@Composable
fun ChipMenuRiskArea(
    modifier: Modifier = Modifier,
    filterItems: List<ChipFilterModel>,
    onToggleClick: (ChipFilterModel) -> Unit
) {
    // The scroll position is remembered across recompositions, so toggling a chip keeps the row
    // where the user left it.
    val lazyListState = rememberLazyListState()

    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The index is ignored and no key is given, so items are identified by their position in
        // filterItems.
        itemsIndexed(filterItems) { _, item ->
            ChipFilterView(
                item = item,
                onToggleClick = onToggleClick
            )
        }
    }
}

@Composable
fun CardLabTestRiskArea(
    viewModel: DiagnosticsNewViewModel,
    riskAreaItemState: DiagnosticsItemUiState,
    onAddToCartClick: (
        idTestPackage: String,
        chipCode: String,
        name: String
    ) -> Unit,
    onItemClick: (String) -> Unit
) {
    when (riskAreaItemState) {
        DiagnosticsItemUiState.Loading -> {
            ShimmerLazyRow()
        }

        // A failed item list retries with the same menu fetch that the chip row's retry uses.
        DiagnosticsItemUiState.Error -> {
            ErrorView(onClickAction = {
                viewModel.fetchRiskAreaMenu()
            })
        }

        is DiagnosticsItemUiState.Success -> {
            // The single tests come first, then the panel tests, in one row. For example, 2 single
            // tests and 3 panels give 5 cards, with the panels in positions 3 to 5.
            val list = arrayListOf<TestAndPanelListingEntity>()
            list.addAll(riskAreaItemState.data.singleTests)
            list.addAll(riskAreaItemState.data.panelTests)

            // The empty-state text appears only when both lists are empty.
            if (list.isNotEmpty()) {
                // This state is remembered only inside this branch, so switching to the empty view
                // or another state drops the scroll position.
                val listState = rememberLazyListState()

                LazyRow(
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    items(list) {
                        CardDiagnosticComponent(
                            data = it,
                            onAddToCartClick = onAddToCartClick,
                            onItemClick = onItemClick,
                        )
                    }
                }
            } else {
                // The section name shown in the empty view comes from a string resource specific
                // to risk areas.
                EmptyItemView(nameSection = stringResource(R.string.diagnostics_item_empty_risk_area))
            }
        }

        else -> {}
    }
}

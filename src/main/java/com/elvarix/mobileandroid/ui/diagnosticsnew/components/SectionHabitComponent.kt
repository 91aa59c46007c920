/*
 * Renders the habit part of the diagnostics screen: a section header whose chevron opens the habit
 * panel list, a row of filter chips, and a horizontal row of test cards. SectionHabitComponent
 * collects two view model states, the habit menu state and the habit item list state, and passes
 * each to a slot of ItemSectionDiagnosticsComponent. Chip taps go to the view model's
 * setSelectedHabitFilter, and CardLabTestHabit renders the item state on its own. Add-to-cart taps
 * pass a login check before a cart validation event is sent, and card taps navigate to the
 * diagnostic details destination with the item id.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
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
import com.elvarix.mobileandroid.ui.diagnosticsnew.navigateToPanelPage
import com.elvarix.mobileandroid.ui.diagnosticsnew.EmptyItemView
import com.elvarix.mobileandroid.ui.diagnosticsnew.ShimmerLazyRow
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun SectionHabitComponent(
    navController: NavController,
    viewModel: DiagnosticsNewViewModel,
    onNeedLogin: () -> Unit
) {
    val context = LocalContext.current
    // The two states are collected separately, so the chip row and the card row can each be
    // loading, failed or loaded independently of the other.
    val habitMenus by viewModel.habitMenuState.collectAsStateLifecycleAware()
    val habitItemList by viewModel.habitItemListState.collectAsStateLifecycleAware()
    val verticalPadding = 16.dp
    val horizontalPadding = 16.dp
    ItemSectionDiagnosticsComponent(
        modifier = Modifier.padding(bottom = verticalPadding),
        headerModifier = Modifier.padding(horizontal = horizontalPadding),
        title = R.string.diagnostics_test_habit_title,
        onClickChevron = {
            context.navigateToPanelPage(navController, TestPanelGenericListEnum.HABIT)
        },
        menuChip = {
            when (habitMenus) {
                DiagnosticsUiState.Loading -> {
                    ShimmerLazyRow()
                }

                // Retrying here refetches only the habit menu.
                DiagnosticsUiState.Error -> {
                    ErrorView(
                        onClickAction = { viewModel.fetchHabitMenu() }
                    )
                }

                is DiagnosticsUiState.Success -> {
                    // The chips come from viewModel.habitFilters, not from the Success payload.
                    // They show whatever list the view model holds when this recomposes.
                    ChipMenuHabit(
                        modifier = Modifier.background(colorResource(R.color.my_plan_scroller_background)),
                        filterItems = viewModel.habitFilters,
                        onToggleClick = { item ->
                            viewModel.setSelectedHabitFilter(item)
                        }
                    )
                }
            }
        },
        content = {
            CardLabTestHabit(
                viewModel = viewModel,
                habitItemState = habitItemList,
                onAddToCartClick = { id, type, name ->
                    if (viewModel.verifyUserLoggedIn()) {
                        // Reached only when verifyUserLoggedIn returns true. Otherwise the
                        // caller's onNeedLogin runs and no cart event is sent.
                        viewModel.onCartEvent(
                            CartWithValidationEvent.OnValidateAddToCart(
                                id = id,
                                type = type,
                                productName = name
                            )
                        )
                    } else {
                        // The product is not remembered, so after logging in the user must tap
                        // add-to-cart again.
                        onNeedLogin.invoke()
                    }
                },
                onItemClick = { id ->
                    navController.navigate(
                        R.id.diagnosticNavigation,
                        DiagnosticDetailsFragment.getBundle(
                            id = id
                        )
                    )
                }
            )
        }
    )
}

/**
 * Lays out one ChipFilterView per filter in a horizontally scrolling row with 16dp side padding
 * and 8dp gaps, passing each toggle unchanged to onToggleClick. An empty list gives an empty row.
 */
@Composable
fun ChipMenuHabit(
    modifier: Modifier = Modifier,
    filterItems: List<ChipFilterModel>,
    onToggleClick: (ChipFilterModel) -> Unit
) {
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(),
        contentPadding = PaddingValues(
            horizontal = 16.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Items are indexed by position with no explicit keys, so each chip is tied to its place
        // in the list.
        items(filterItems.size) { index ->
            ChipFilterView(
                item = filterItems[index],
                onToggleClick = onToggleClick
            )
        }
    }
}

/**
 * Maps one habit item state to its view: a shimmer while loading, a retry view on error, and on
 * success either a card row or an empty message.
 */
@Composable
fun CardLabTestHabit(
    viewModel: DiagnosticsNewViewModel,
    habitItemState: DiagnosticsItemUiState,
    onAddToCartClick: (String, String, String) -> Unit,
    onItemClick: (String) -> Unit
) {
    when (habitItemState) {
        DiagnosticsItemUiState.Loading -> {
            ShimmerLazyRow()
        }

        DiagnosticsItemUiState.Error -> {
            // The item error retry also calls fetchHabitMenu, the same call used for the menu
            // error.
            ErrorView(
                onClickAction = { viewModel.fetchHabitMenu() }
            )
        }

        is DiagnosticsItemUiState.Success -> {
            // Single tests come first, then panel tests. For example, 2 singles and 3 panels give
            // 5 cards: indices 0 and 1 are singles and 2 to 4 are panels. The list is rebuilt on
            // every recomposition of this branch.
            val itemList = arrayListOf<TestAndPanelListingEntity>().apply {
                addAll(habitItemState.data.singleTests)
                addAll(habitItemState.data.panelTests)
            }
            if (itemList.isNotEmpty()) {
                // The scroll state is remembered only inside the non-empty branch. If the list
                // empties and refills, the row starts again at the first card.
                val state = rememberLazyListState()
                LazyRow(
                    state = state,
                    contentPadding = PaddingValues(
                        horizontal = 16.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(
                        16.dp
                    )
                ) {
                    items(itemList.size) { index ->
                        val item = itemList[index]
                        CardDiagnosticComponent(
                            data = item,
                            onAddToCartClick = onAddToCartClick,
                            onItemClick = onItemClick
                        )
                    }
                }
            } else {
                // Shown only when both singleTests and panelTests are empty.
                EmptyItemView(
                    nameSection = stringResource(id = R.string.diagnostics_item_empty_habit)
                )
            }
        }
    }
}

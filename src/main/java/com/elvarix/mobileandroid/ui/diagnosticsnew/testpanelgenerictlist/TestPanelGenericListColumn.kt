/*
 * Lays out the fixed upper part of the test and panel list screen as one vertical column. It shows
 * a header chosen by isForCDM, then an optional category selector, then the tab row. Back, search
 * and cart taps go straight to the caller's lambdas. Category picks go through
 * CategorySelectHandler, and tab taps scroll the shared pagerState on coroutineScope. The caller
 * owns headerHeight, which only the CDM header path is given to write into.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.google.accompanist.pager.PagerState
import com.elvarix.mobileandroid.design.tabrow.ElvarixTabRow
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.ui.cart.CartWithValidationState
import com.elvarix.mobileandroid.ui.cdm.consultation.component.CdmHeaderSection
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.components.CategorySingleSelectableComponent
import com.elvarix.mobileandroid.ui.healthshop.productlist.TopBarHealthShopProductList
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.galralin.patient.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun TestPanelGenericListColumn(
    isForCDM: Boolean,
    greyStatusBarColor: Color,
    whiteStatusBarColor: Color,
    headerPageContent: HeaderPageContentEntity?,
    density: Density,
    headerHeight: MutableState<Dp>,
    viewModel: TestPanelGenericListViewModel,
    cartState: CartWithValidationState,
    onBack: () -> Unit,
    onClickSearch: (keyword: String) -> Unit,
    onCartClick: () -> Unit,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    tabs: List<Int>,
    state: State<TestPanelGenericState>,
) {
    // The background is grey in CDM mode and white otherwise, matching the tab row's background
    // choice below.
    Column(
        modifier = Modifier
            .background(if (isForCDM) greyStatusBarColor else whiteStatusBarColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        if (isForCDM) {
            // In CDM mode a null headerPageContent leaves the column with no header at all,
            // because the top bar is only used in the else branch.
            headerPageContent?.let {
                CdmHeaderSection(
                    data = it,
                    onHeightPosition = remember(headerHeight, density) {
                        HeaderHeightUpdater(
                            localDensity = density,
                            headerHeight = headerHeight,
                        )
                    }
                )
            }
        } else {
            // The badge count is cartItems.size, so a cart list holding three entries gives a
            // badge of 3.
            TopBarHealthShopProductList(
                title = UiText.DynamicString(viewModel.title),
                keyword = viewModel.searchKeyword,
                cartBadgeCount = cartState.cartItems.size,
                onClickNavigateIcon = onBack,
                onClickSearchIcon = onClickSearch,
                onClickCartIcon = onCartClick,
            )
        }

        // Only the RISK_AREA and HABIT page types get the category selector; every other pageType
        // goes straight from the header to the tab row.
        if (listOf(
                TestPanelGenericListEnum.RISK_AREA,
                TestPanelGenericListEnum.HABIT
            ).contains(viewModel.pageType)
        ) {
            // Reading state.value here subscribes this composable to the state, so a new category
            // list or selection recomposes the selector.
            val categories = state.value.categories

            // CategorySelectHandler receives the view model and the same pagerState that the tab
            // row below drives.
            CategorySingleSelectableComponent(
                coroutineScope = coroutineScope,
                items = categories,
                selectedItem = state.value.selectedCategory,
                onSelectedItem = CategorySelectHandler(
                    coroutineScope = coroutineScope,
                    viewModel = viewModel,
                    pagerState = pagerState
                ),
            )
        }

        // The tab row and the category handler share pagerState.
        ElvarixTabRow(
            pagerState = pagerState,
            isForCDM = isForCDM,
            bgColor = if (isForCDM) colorResource(R.color.sys_grey_1) else colorResource(R.color.primary_white),
            tabs = tabs,
            onSelectedTab = { page ->
                coroutineScope.launch {
                    // Runs in a coroutine on the caller's scope, so the tap handler returns at
                    // once instead of waiting for the scroll.
                    scrollToTab(pagerState, page)
                }
            }
        )
    }
}

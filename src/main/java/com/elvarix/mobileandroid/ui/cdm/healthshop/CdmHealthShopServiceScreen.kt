/*
 * Builds a health shop screen: a scrolling list holds a header, a tab row that sticks to the top,
 * product cards, an empty state or a loading spinner, and a toolbar is drawn over the list. Cards
 * come from the view model's contentList, and scrolling to the last item asks the view model for
 * more through getCdmHealthShop. TabView turns the selected pager page into a Category on the view
 * model and then calls resetContentList, so switching tabs changes what the list shows. The list's
 * scroll position drives both the toolbar's opacity and whether the tab row turns white and moves
 * below the toolbar.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.healthshop.productdetail.ProductDetailFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getTextSp
import com.elvarix.mobileandroid.ui.cdm.consultation.component.CdmHeaderSection
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R as PatientR

import kotlinx.coroutines.launch

/**
 * Lays out the list and the overlaid toolbar. navController handles product, search, back and home
 * navigation, and headerPageContent feeds both the header item and, through its navbar value, the
 * toolbar.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CdmHealthShopServiceScreen(
    navController: NavController,
    headerPageContent: HeaderPageContentEntity,
    viewModel: CdmHealthShopViewModel
) {
    // Every new value of the view model's content list recomposes the items below.
    val contentList by viewModel.contentList.collectAsStateLifecycleAware()
    val lazyColumnListState = rememberLazyListState()
    // True only when the list's final item, the bottom spacer, is on screen. The items are header
    // (0), tab row (1), spacer (2), then cards or the empty view, an optional loader and the
    // bottom spacer, so there are at least four items. The null check covers the time before the
    // first layout, and the index check keeps a lone visible first item from counting as the
    // bottom.
    val isLayoutReachedBottom by remember {
        derivedStateOf {
            val lastVisibleItem =
                lazyColumnListState.layoutInfo.visibleItemsInfo.lastOrNull()
            return@derivedStateOf (lastVisibleItem != null) &&
                (lastVisibleItem.index != 0) &&
                (lastVisibleItem.index == lazyColumnListState.layoutInfo.totalItemsCount - 1)
        }
    }

    // Keyed on the flag, so the effect restarts only when the flag flips. A load is requested once
    // per arrival at the bottom, not once per frame spent there, and only when isFirstHit is
    // false. Example: reaching the end sets the flag true and calls getCdmHealthShop. New cards
    // push the spacer off screen, the flag turns false, and the next arrival at the end loads
    // again.
    LaunchedEffect(isLayoutReachedBottom) {
        if (isLayoutReachedBottom && !viewModel.isFirstHit.value) {
            viewModel.getCdmHealthShop()
        }
    }

    // The derived values change only when the list state's values do, so readers recompose on real
    // changes rather than on every layout pass.
    val firstVisibleItemScrollOffset by remember {
        derivedStateOf { lazyColumnListState.firstVisibleItemScrollOffset }
    }
    val firstVisibleItemIndex by remember {
        derivedStateOf { lazyColumnListState.firstVisibleItemIndex }
    }
    // Index 0 is the header item, so the tab row counts as stuck once the header has fully
    // scrolled off the top.
    val isTabSticky by remember {
        derivedStateOf {
            firstVisibleItemIndex > 0
        }
    }

    // Toolbar background fades in over the first 400dp of scrolling
    val maxOffset = (400 * LocalDensity.current.density)
    // Once the header item has scrolled off, the offset is pinned to maxOffset so the toolbar
    // stays fully opaque. Example at density 2: maxOffset is 800, and a scroll offset of 200 gives
    // an alpha of 200 / 800 = 0.25.
    val currentOffset =
        if (firstVisibleItemIndex == 0) firstVisibleItemScrollOffset.toFloat() else maxOffset
    // The clamp keeps alpha at 1 when the header is scrolled past 400dp while it is still the
    // first item.
    val percentage = (currentOffset / maxOffset).coerceIn(0f, 1f)
    // While the tab row is stuck it gets a solid white background, so cards scrolling beneath it
    // don't show through. Otherwise it stays transparent over the header.
    val tabViewColor =
        if (isTabSticky) PatientR.color.primary_white else PatientR.color.bg_transparent

    // The toolbar is composed after the list in this Box, so it is drawn on top of the list's
    // upper edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = PatientR.color.sys_grey_1)),
        contentAlignment = Alignment.TopStart
    ) {
        // A null overscroll configuration turns off the overscroll effect at the list's ends.
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides null
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyColumnListState,
            ) {
                item {
                    CdmHeaderSection(data = headerPageContent) {

                    }
                }
                // The tab row stays pinned to the top once the header item scrolls past it, and
                // its color follows isTabSticky.
                stickyHeader {
                    TabView(tabViewColor = tabViewColor, viewModel)
                }
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // There are three cases. Cards show when content exists, and the empty view shows
                // only when the list is empty and no load is running. During a load with an empty
                // list this section adds nothing, so the spinner below is the only content.
                if (contentList.size != 0) {
                    // Each card reports a product id, which opens product detail with that id,
                    // null and true as its arguments.
                    items(contentList.size) { index ->
                        CdmHealthShopPairCard(contentList[index].item, onClick = { productId ->
                            navController.navigate(
                                R.id.productDetailFragment,
                                ProductDetailFragmentArgs(productId, null, true).toBundle()
                            )
                        })
                    }
                } else if (!viewModel.isLoading.value) {
                    item {
                        Spacer(modifier = Modifier.height(24.dp))
                        // The button sends the user back to the home screen with the health shop
                        // action.
                        EmptyView(
                            image = R.drawable.bg_empty_state,
                            imageMaxWidth = 200.dp,
                            description = UiText.DynamicString(
                                stringResource(
                                    id =
                                    R.string.cdm_health_shop_no_product_description
                                )
                            ),
                            title = UiText.DynamicString(
                                stringResource(id = R.string.cdm_health_shop_no_product_title)
                            ),
                            buttonText = UiText.DynamicString(
                                stringResource(id = R.string.cdm_health_shop_view_other_products)
                            ),
                            onClickAction = {
                                navController.goToHomeScreenWithAction(
                                    HomeAction.GO_TO_HEALTH_SHOP
                                )
                            }
                        )
                    }
                }
                // Placed after the cards, so during a paging load the spinner appears below the
                // existing items.
                if (viewModel.isLoading.value) {
                    item {
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)
                        ) {
                            CircularProgressIndicator(
                                color = colorResource(
                                    id = PatientR.color.secondary_yellow
                                ),
                                modifier = Modifier
                                    .height(24.dp)
                                    .width(24.dp)
                                    .align(Alignment.Center)
                            )
                        }
                    }
                }
                // This spacer is always the last item, which is the one isLayoutReachedBottom
                // checks for.
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
        // White is applied at alpha percentage, so the toolbar is clear at the top and fully
        // opaque once the header is gone. The first callback pops the back stack and the second
        // opens search.
        CdmToolbar(
            headerPageContent.navbar.orEmpty(),
            colorResource(id = PatientR.color.primary_white).copy(alpha = percentage),
            {
                navController.popBackStack()
            }, {
                navController.navigate(R.id.cdmHealthShopServiceSearchFragment)
            }
        )
    }
}

/**
 * Shows two tabs whose pager page picks the product category. tabViewColor is a color resource id,
 * used both as the background and to choose the top offset.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
fun TabView(tabViewColor: Int, viewModel: CdmHealthShopViewModel) {
    val tabs = listOf(
        stringResource(id = R.string.cdm_health_shop_first_tab),
        stringResource(id = R.string.cdm_health_shop_second_tab),
    )
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    // snapshotFlow emits the current page at start and then only when the page changes. So the
    // first composition sets NUTRITION and resets the list, while reselecting the active tab does
    // nothing. Page 0 maps to NUTRITION and any other page maps to EQUIPMENT, and the category is
    // set before resetContentList runs.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                if (page == 0) {
                    viewModel.setCategory(Category.NUTRITION)
                } else {
                    viewModel.setCategory(Category.EQUIPMENT)
                }
                viewModel.resetContentList()
            }
    }

    // While white (stuck), the row is pushed down 56dp, leaving room at the top for the toolbar
    // drawn over the list.
    val modifier = Modifier
        .padding(top = if (tabViewColor == PatientR.color.primary_white) 56.dp else 0.dp)
        .height(42.dp)
    // The indicator tracks the pager's position, and its padding mirrors the tab padding below:
    // 16dp on a tab's outer edge and 8dp on its inner edge.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        backgroundColor = colorResource(id = tabViewColor),
        indicator = { tabPositions ->
            Box(
                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                    .fillMaxWidth()
                    .padding(
                        start = if (pagerState.currentPage == 0) {
                            16.dp
                        } else {
                            8.dp
                        },
                        end = if (pagerState.currentPage == 0) 8.dp else 16.dp
                    )
                    .height(3.dp)
                    .background(
                        colorResource(id = PatientR.color.primary_black),
                        RoundedCornerShape(8.dp)
                    )
            )
        },
        divider = { }
    ) {
        // Tapping a tab only animates the pager. The category change then comes from the
        // snapshotFlow above, so taps and swipes go through the same path.
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier
                    .padding(
                        start = if (index == 0) {
                            16.dp
                        } else {
                            8.dp
                        },
                        end = if (index == 0) {
                            8.dp
                        } else {
                            16.dp
                        }
                    ),
                text = {
                    ElvarixMediumText(
                        text = title,
                        fontSize = dimensionResource(id = R.dimen.cdm_tab_title_size).getTextSp(),
                        color = if (pagerState.currentPage == index) {
                            colorResource(id = PatientR.color.primary_black)
                        } else {
                            colorResource(id = PatientR.color.sys_grey_4)
                        },
                        fontWeight = if (pagerState.currentPage == index) {
                            FontWeight.SemiBold
                        } else {
                            FontWeight.Normal
                        }
                    )
                }
            )
        }
    }

    // The pager renders no page content. It holds the state that the tab row and the category
    // effect read, while the products are shown by the list in the parent screen.
    HorizontalPager(count = tabs.size, modifier = Modifier.fillMaxWidth(), state = pagerState) {
    }
}

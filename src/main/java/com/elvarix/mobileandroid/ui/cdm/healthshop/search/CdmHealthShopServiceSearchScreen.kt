/*
 * Builds a Compose search screen for the health shop: a top bar with back arrow, search field and
 * cancel text, a two-tab row bound to a horizontal pager, and a two-column result grid. The search
 * bar writes the keyword into the view model and triggers list resets. Tab changes set the
 * category and then reset the list with the current keyword. The grid reads contentList and
 * isLoading from the same view model and asks it for the next page when the last item becomes
 * visible, so every part shares that one view model's state.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.cdm.healthshop.Category
import com.elvarix.mobileandroid.ui.cdm.healthshop.CdmHealthShopItemCard
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.healthshop.productdetail.ProductDetailFragmentArgs
import com.elvarix.mobileandroid.utils.getTextSp
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R as PatientR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stacks the elevated search bar and tabs above the pager, and gives one PagerState to both TabRow
 * and HorizontalPager so tab clicks and swipes stay in sync.
 */
@ExperimentalPagerApi
@Composable
fun CdmHealthShopServiceSearchScreen(
    navController: NavController,
    viewModel: CdmHealthShopSearchViewModel,
) {
    // Tab clicks are plain callbacks, so this composition-scoped scope is what lets them run the
    // suspending animateScrollToPage.
    val coroutineScope = rememberCoroutineScope()
    val state = rememberPagerState()
    // The order of titles matters: index 0 is mapped to NUTRITION in TabView and any other index
    // to EQUIPMENT, and the pager's page count comes from this list's size.
    val list = listOf(
        stringResource(id = R.string.cdm_health_shop_first_tab),
        stringResource(id = R.string.cdm_health_shop_second_tab)
    )

    Column(modifier = Modifier.fillMaxSize()) {
        Surface(
            modifier = Modifier.background(colorResource(id = PatientR.color.primary_white)),
            elevation = AppBarDefaults.TopAppBarElevation
        ) {
            Column {
                SearchTopBar(navController, viewModel)

                TabView(state, list, coroutineScope, viewModel)
            }
        }

        // Every page renders the same Content with the same view model, so what a page shows
        // depends on the category the view model currently holds.
        HorizontalPager(
            count = list.size,
            state = state,
            modifier = Modifier.fillMaxWidth()
        ) { Content(navController, viewModel) }
    }
}

/**
 * Typing only updates keyword; a search runs on submit through resetContentList(it), and clearing
 * calls resetContentList() with no argument.
 */
@Composable
fun SearchTopBar(navController: NavController, viewModel: CdmHealthShopSearchViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered so the same requester survives recomposition and stays attached to the search
        // field.
        val focusRequester = remember { FocusRequester() }

        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.rippleClickable { navController.popBackStack() }
        )
        SearchBarView(
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester),
            onTextChanged = { viewModel.keyword.value = it },
            onSearchClick = { viewModel.resetContentList(it) },
            onClear = { viewModel.resetContentList() }
        )
        ElvarixBodyContentText(
            text = stringResource(id = R.string.general_button_cancel),
            color = PatientR.color.primary_black,
            textSize = 14.sp,
            modifier = Modifier.noRippleClickable { navController.popBackStack() },
            textAlign = TextAlign.Center
        )

        // Keyed on Unit, this runs once when the bar enters composition and moves focus to the
        // search field.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}

/**
 * Keeps the view model's category in step with the pager page and draws the tab row with a custom
 * indicator.
 */
@ExperimentalPagerApi
@Composable
fun TabView(
    pagerState: PagerState,
    tabs: List<String>,
    coroutineScope: CoroutineScope,
    viewModel: CdmHealthShopSearchViewModel
) {
    // snapshotFlow emits the current page when collection starts and then each distinct change, so
    // opening the screen on page 0 sets NUTRITION and loads once. Swiping to page 1 sets EQUIPMENT
    // and reloads with the same keyword.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            viewModel.setCategory(if (it == 0) Category.NUTRITION else Category.EQUIPMENT)
            // Runs after setCategory so the reset happens once the new category is already in
            // place.
            viewModel.resetContentList(viewModel.keyword.value)
        }
    }

    // The indicator's padding mirrors the tab padding below (16/8 dp on page 0, 8/16 dp on page
    // 1), so the 3 dp bar lines up under the padded tab text.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.height(42.dp),
        backgroundColor = colorResource(id = PatientR.color.primary_white),
        indicator = { tabPositions ->
            Box(
                Modifier
                    .pagerTabIndicatorOffset(pagerState, tabPositions)
                    .fillMaxWidth()
                    .padding(
                        start = if (pagerState.currentPage == 0) 16.dp else 8.dp,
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
        // A click only animates the pager; the category change then arrives through the
        // snapshotFlow above, not from this handler.
        tabs.forEachIndexed { index, title ->
            Tab(
                text = {
                    ElvarixMediumText(
                        text = title,
                        fontSize = getTextSp(dimensionResource(id = R.dimen.cdm_tab_title_size)),
                        fontWeight = if (pagerState.currentPage == index) FontWeight.SemiBold else FontWeight.Normal,
                        color = if (pagerState.currentPage == index)
                            colorResource(id = PatientR.color.primary_black) else
                            colorResource(id = PatientR.color.sys_grey_4)
                    )
                },
                selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                modifier = Modifier.padding(
                    start = if (index == 0) 16.dp else 8.dp,
                    end = if (index == 0) 8.dp else 16.dp
                )
            )
        }
    }
}

/**
 * Shows results, an empty view or a loading spinner in a two-column grid and requests more data
 * when the user scrolls to the end.
 */
@Composable
fun Content(
    navController: NavController,
    viewModel: CdmHealthShopSearchViewModel
) {
    val lazyGridState = rememberLazyGridState()
    // derivedStateOf makes readers react only when this Boolean flips, not on every scroll frame.
    val reachedBottom: Boolean by remember {
        derivedStateOf {
            lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.let {
                // Example: with 10 items visible up to index 9, 9 == 10 - 1 gives true. A lone
                // item at index 0, such as the empty view, is excluded, and an empty layout gives
                // false.
                it.index != 0 && it.index == lazyGridState.layoutInfo.totalItemsCount - 1
            } ?: false
        }
    }

    // Keyed on reachedBottom, so a fetch runs only on a false-to-true change. Once new items are
    // appended, the last visible item is no longer last, the flag drops, and scrolling down again
    // fires the next fetch.
    LaunchedEffect(reachedBottom) {
        if (reachedBottom) viewModel.getCdmHealthShop()
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = lazyGridState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // With no results, the empty view appears only when not loading, so the spinner and the
        // empty view are never shown together.
        if (viewModel.contentList.value.isNotEmpty()) {
            items(viewModel.contentList.value.size) {
                // Opens product detail with isFromCdm set to true through the navigation bundle.
                CdmHealthShopItemCard(
                    entity = viewModel.contentList.value[it],
                    onClick = {
                        navController.navigate(
                            R.id.productDetailFragment,
                            ProductDetailFragmentArgs(productId = it, isFromCdm = true).toBundle())
                    }
                )
            }
        } else if (!viewModel.isLoading.value) {
            // maxLineSpan makes the empty view span both columns instead of sitting in one cell.
            item(span = { GridItemSpan(maxLineSpan) }) { ContentEmpty() }
        }

        // placeholder item for showing loading progress when fetching paging
        if (viewModel.isLoading.value) {
            // Appended after the results, so during paging the spinner becomes the last grid item
            // and counts in totalItemsCount.
            item(span = { GridItemSpan(maxLineSpan) }) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .wrapContentHeight()
                        .wrapContentWidth(align = Alignment.CenterHorizontally)
                )
            }
        }
    }
}

/**
 * Wraps NotFoundView so the empty state takes only the height it needs inside the grid.
 */
@Composable
fun ContentEmpty() {
    NotFoundView(modifier = Modifier.wrapContentHeight())
}

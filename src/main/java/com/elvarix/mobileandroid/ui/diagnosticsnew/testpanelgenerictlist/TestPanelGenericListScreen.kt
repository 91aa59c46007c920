/*
 * Shows diagnostic tests and panels as two paged tabs, each a two-column grid, with a cart bottom
 * sheet and a CDM variant that changes the header, the search entry and the empty state. The
 * public composable turns navigation and fragment dialogs into plain callbacks. The private
 * overload builds the layout from the view model's state and its two paging flows, with the pager
 * state and the outer scroll state shared between the header, the tabs and the pages. Content
 * draws one page from its paging load state, and EmptyListViewCDM gives the CDM empty state.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.tabrow.ElvarixTabRow
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.cart.CartWithValidationEvent
import com.elvarix.mobileandroid.ui.cart.CartWithValidationScreen
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.healthshop.components.SearchBarClickable
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.galralin.patient.R as PatientR
import kotlinx.coroutines.launch

/**
 * Binds each screen callback to a NavController destination or to a NonLoginDialog shown on
 * childFragmentManager. The item id and isForCDM go to the details destination through
 * DiagnosticDetailsFragment.getBundle, so the same flag also reaches the details screen.
 */
@Composable
fun TestPanelGenericListScreen(
    childFragmentManager: FragmentManager,
    navController: NavController,
    model: TestPanelGenericListViewModel = viewModel(),
    isForCDM: Boolean = false,
    entity: HeaderPageContentEntity? = null
) {
    TestPanelGenericListScreen(
        isForCDM = isForCDM,
        entity = entity,
        model = model,
        onBack = { navController.popBackStack() },
        onChatWithDoctorClick = { navController.navigate(R.id.doctorListFragment) },
        onItemClick = {
            navController.navigate(
                R.id.diagnosticNavigation,
                DiagnosticDetailsFragment.getBundle(
                    id = it,
                    isFromCdm = isForCDM
                )
            )
        },
        onClickSearch = {
            navController.navigate(R.id.testPanelSearchFragment)
        },
        onCartClick = {
            if (model.verifyUserLoggedIn()) {
                // The login check runs at click time rather than once at composition, so a session
                // that changes while the screen is open is seen on the next tap.
                navController.navigate(R.id.addToCartFragment)
            } else {
                // Guests get the login dialog with the Diagnostic origin and an empty fragment
                // tag, the same dialog that onNeedLogin shows.
                NonLoginDialog.newInstance(NavigationOrigin.Diagnostic)
                    .show(childFragmentManager, "")
            }
        },
        onNeedLogin = {
            NonLoginDialog.newInstance(NavigationOrigin.Diagnostic)
                .show(childFragmentManager, "")
        },
        onClickEmptyStateCDM = {
            navController.goToHomeScreenWithAction(
                HomeAction.GO_TO_DIAGNOSTIC
            )
        }
    )
}

/**
 * onListenerData defaults to a no-op and is called on every recomposition of the cart content,
 * passing the loaded sizes, the cart size, the pager state and whether either list is refreshing.
 */
@Composable
private fun TestPanelGenericListScreen(
    isForCDM: Boolean = false,
    entity: HeaderPageContentEntity? = null,
    model: TestPanelGenericListViewModel,
    onBack: () -> Unit,
    onChatWithDoctorClick: () -> Unit = {},
    onItemClick: (String) -> Unit,
    onClickSearch: (String) -> Unit = {},
    onCartClick: () -> Unit = {},
    onNeedLogin: () -> Unit = {},
    onClickEmptyStateCDM: () -> Unit = {},
    onListenerData: (
        testSize: Int,
        panelSize: Int,
        cartSize: Int,
        pagerState: PagerState,
        isLoading: Boolean
    ) -> Unit =
        { _, _, _, _, _ -> }
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    val scrollState = rememberScrollState()
    val systemUiController = rememberSystemUiController()
    val yellowColor = colorResource(id = PatientR.color.primary_yellow)
    val whiteColor = colorResource(id = PatientR.color.primary_white)
    val greyColor = colorResource(id = PatientR.color.sys_grey_1)
    val tabs = listOf(R.string.test_new_label, R.string.panel_label)

    // The screen state is collected with lifecycle awareness, while the test and panel flows
    // become LazyPagingItems whose load state drives each page.
    val state by model.state.collectAsStateLifecycleAware()
    val testData = model.testData.collectAsLazyPagingItems()
    val panelData = model.panelData.collectAsLazyPagingItems()
    // scrollState.value is in pixels; derivedStateOf makes readers recompose only when the value
    // crosses 120, not on every scrolled pixel.
    val isSolidToolbar = remember {
        derivedStateOf {
            scrollState.value > 120
        }
    }
    // This is true only at the very bottom of a scroll range longer than 350 pixels, so a maxValue
    // of 300 never counts as reaching the end.
    val endReached = remember {
        derivedStateOf {
            scrollState.value == scrollState.maxValue && scrollState.maxValue > 350
        }
    }
    // Holds the measured header height; it starts at 0.dp, so the first frame applies no header
    // allowance to the height limit.
    val height: MutableState<Dp> = remember { mutableStateOf(0.dp) }

    // Sends the selected category's title, resolved with the context, or null when no category is
    // set or its id is -1; it reruns only when selectedCategory changes.
    LaunchedEffect(key1 = state.selectedCategory) {
        model.onEvent(
            TestPanelGenericEvent.OnSetSelectedCategory(
                name = state.selectedCategory?.title?.asString(context)
                    .takeIf { state.selectedCategory != null && state.selectedCategory?.id != -1 }
            )
        )
    }

    // Counts the items loaded on the visible tab, page 0 for tests and any other page for panels;
    // it feeds the height limit and the sticky tab row check.
    val selectedItemSize = if (pagerState.currentPage == 0) {
        testData.itemSnapshotList.size
    } else {
        panelData.itemSnapshotList.size
    }

    // Keyed on the boolean, so the status bar is recolored only when the toolbar switches between
    // solid white and yellow.
    LaunchedEffect(key1 = isSolidToolbar.value) {
        systemUiController.setStatusBarColor(
            color = if (isSolidToolbar.value) whiteColor else yellowColor
        )
    }
    // On leaving composition the status bar goes back to yellow, whatever colour scrolling left it
    // in.
    DisposableEffect(key1 = Unit) {
        onDispose {
            systemUiController.setStatusBarColor(
                color = yellowColor
            )
        }
    }

    // Guests go to onNeedLogin; logged-in users trigger a cart validation event tagged
    // CDM_DIABETES in CDM mode and DEFAULT otherwise.
    val onAddToCartClick: (String, String, String) -> Unit = { id, type, name ->
        if (model.verifyUserLoggedIn()) {
            model.onCartEvent(
                CartWithValidationEvent.OnValidateAddToCart(
                    id = id,
                    type = type,
                    epCategory = if (isForCDM) {
                        EpCategory.CDM_DIABETES
                    } else {
                        EpCategory.DEFAULT
                    },
                    productName = name
                )
            )
        } else {
            onNeedLogin()
        }
    }

    // The same view model acts as the cart sheet's view model. In CDM mode the sheet has zero
    // elevation and no drag indicator.
    CartWithValidationScreen(
        viewModel = model,
        sheetElevation = if (isForCDM) 0.dp else ModalBottomSheetDefaults.Elevation,
        useIndicator = !isForCDM
    ) { cartState ->
        onListenerData(
            testData.itemSnapshotList.size,
            panelData.itemSnapshotList.size,
            cartState.cartItems.size,
            pagerState,
            testData.loadState.refresh == LoadState.Loading || panelData.loadState.refresh == LoadState.Loading
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(greyColor)
        ) {
            // Only the visible tab's refresh state counts here, unlike the value passed to
            // onListenerData, which is true when either list is refreshing.
            val isLoading =
                if (pagerState.currentPage == 0) testData.loadState.refresh == LoadState.Loading else panelData.loadState.refresh == LoadState.Loading
            // Cap the scrollable height depending on screen size, item count and header height
            var heightLimit = LocalConfiguration.current.screenHeightDp.dp - 30.dp
            // The else-if order matters because screens under 700dp always get a fixed 700dp.
            // Example: with an 800dp screen and a 150dp header the base is 770dp; more than 4
            // items gives 930dp; 3 or 4 items give 845dp; loading with fewer items gives 807.5dp.
            if (LocalConfiguration.current.screenHeightDp.dp < 700.dp) heightLimit = 700.dp
            else if (selectedItemSize > 4) heightLimit = heightLimit + height.value + 10.dp
            else if (selectedItemSize in 3..4 || isLoading) heightLimit =
                heightLimit + (height.value / if (isLoading) 4 else 2)
            // The outer column scrolls the header and the pager together. The height cap bounds
            // how tall the pager can grow inside the vertical scroll.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .heightIn(max = heightLimit)
                    .nestedScroll(object : NestedScrollConnection {
                        // Let the outer scroll consume upward scrolling before the inner list
                        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                            // A negative y means the gesture moves the content up. The delta is
                            // sign-flipped into the outer scroll state, so the header scrolls away
                            // before the grid moves.
                            if (available.y < 0) {
                                // dispatchRawDelta returns what the outer scroll actually used,
                                // and its negation reports exactly that part as consumed. Any
                                // remainder left at the outer limit still reaches the grid.
                                return Offset(0f, -scrollState.dispatchRawDelta(-available.y))
                            }
                            // Downward deltas are not taken here, so the inner grid scrolls back
                            // to its top first.
                            return Offset.Zero
                        }
                    })
            ) {
                // The header surface has no elevation in CDM mode and the standard top app bar
                // elevation otherwise.
                Surface(
                    modifier = Modifier.background(whiteColor),
                    elevation = if (isForCDM) 0.dp else AppBarDefaults.TopAppBarElevation,
                ) {
                    Column(
                        modifier = Modifier.onGloballyPositioned {
                            // Each layout pass converts the header's pixel height to dp. The new
                            // value triggers recomposition and changes heightLimit above.
                            height.value = with(density) { it.size.height.toDp() }
                        }
                    ) {
                        // The title falls back to an empty string when no entity is given. The
                        // action slot shows the cart entry bound to onCartClick.
                        TopBar(
                            elevation = 0.dp,
                            title = entity?.navbar ?: "",
                            onBackClick = onBack,
                            customAction = {
                                TopBarActions(
                                    cartState = cartState,
                                    onCartClick = onCartClick
                                )
                            }
                        )
                        // The search bar only navigates and passes an empty query; the public
                        // wrapper ignores the argument.
                        if (isForCDM) {
                            SearchBarClickable(
                                hint = stringResource(id = R.string.diagnostic_search_search),
                                text = "",
                                onClick = { onClickSearch("") },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp, 8.dp, 16.dp, 16.dp)
                                    .shadow(elevation = 1.dp, shape = RoundedCornerShape(8.dp))
                                    .background(color = whiteColor)
                            )
                        }
                        // Selecting a tab animates the shared pager state inside the composition's
                        // coroutine scope, so the pager and both tab rows stay in step.
                        ElvarixTabRow(
                            pagerState = pagerState,
                            bgColor = whiteColor,
                            tabs = tabs,
                            onSelectedTab = { index ->
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                        )
                    }
                }

                // weight(1f) gives the pager the height left under the header within the capped
                // column. Page 0 shows tests with the SEARCH type and page 1 shows panels with no
                // type.
                HorizontalPager(
                    count = tabs.size,
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) { page ->
                    Content(
                        context = context,
                        index = page,
                        isForCDM = isForCDM,
                        enumType = if (page == 0) TestPanelGenericListEnum.SEARCH else null,
                        data = if (page == 0) testData else panelData,
                        onAddToCartClick = onAddToCartClick,
                        onItemClick = { onItemClick(it) },
                        onClickEmptyStateCDM = onClickEmptyStateCDM
                    )
                }
            }
            // The CDM overlay bar is drawn over the scrolling header and is invisible until
            // scrolling passes 120 pixels, when it turns fully opaque.
            if (isForCDM) {
                Column {
                    TopBar(
                        title = entity?.navbar ?: "",
                        backgroundColor = PatientR.color.primary_white,
                        onBackClick = onBack,
                        customAction = {
                            TopBarActions(
                                cartState = cartState,
                                onCartClick = onCartClick
                            )
                        },
                        elevation = 0.dp,
                        transparency = if (isSolidToolbar.value) 1f else 0f
                    )
                    // The sticky copy of the tabs appears only when the outer scroll is at its end
                    // and the visible tab has more than 4 loaded items.
                    if (endReached.value && selectedItemSize > 4) {
                        Column {
                            ElvarixTabRow(
                                pagerState = pagerState,
                                bgColor = colorResource(id = PatientR.color.primary_white),
                                tabs = tabs,
                                onSelectedTab = { index ->
                                    coroutineScope.launch {
                                        pagerState.animateScrollToPage(index)
                                    }
                                }
                            )
                            // This one-dp shadowed spacer acts as a divider under the sticky tabs.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .shadow(1.dp)
                            )
                        }
                    }
                }
            } else
                Image(
                    painter = painterResource(id = R.drawable.ic_chat_with_doctor),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 12.dp, bottom = 48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .rippleClickable {
                            // The chat shortcut sits at the bottom end of the Box and exists only
                            // outside CDM mode.
                            onChatWithDoctorClick()
                        }
                )
        }
    }
}

/**
 * Chooses what one page shows from the refresh load state alone: an error with retry, a
 * placeholder grid, an empty view, or the loaded grid.
 */
@Composable
fun Content(
    context: Context,
    index: Int,
    isForCDM: Boolean = false,
    enumType: TestPanelGenericListEnum?,
    data: LazyPagingItems<TestAndPanelListingEntity>,
    onAddToCartClick: (String, String, String) -> Unit,
    onItemClick: (String) -> Unit,
    onClickEmptyStateCDM: () -> Unit
) {
    when (data.loadState.refresh) {
        is LoadState.Error -> {
            // Retry re-runs the paging refresh, which sends the page back through the Loading
            // branch.
            ErrorView(onClickAction = {
                data.refresh()
            })
        }
        is LoadState.Loading -> {
            // While the refresh runs, the grid is filled by ContentGridItems with the same padding
            // and spacing as the loaded grid.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp, 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                ContentGridItems(this)
            }
        }
        is LoadState.NotLoading -> {
            // Zero items after a finished refresh shows the CDM empty state with its button, or a
            // NotFoundView whose message depends on the list type and the tab.
            if (data.itemCount == 0) {
                if (isForCDM) {
                    EmptyListViewCDM(
                        onClick = { onClickEmptyStateCDM() }
                    )
                } else {
                    // From this screen, page 0 always gets the search message. Page 1 has a null
                    // type, so it falls to the last branch and formats the panel message with the
                    // empty string resource.
                    NotFoundView(
                        description = if (enumType == TestPanelGenericListEnum.SEARCH) {
                            UiText.StringResource(R.string.diagnostic_not_found_search)
                        } else if (enumType == TestPanelGenericListEnum.RECOMMENDATION || enumType == TestPanelGenericListEnum.POPULAR) {
                            UiText.StringResource(
                                if (index == 0) R.string.diagnostic_not_found_test_title
                                else R.string.diagnostic_not_found_panel_title
                            )
                        } else {
                            UiText.StringResource(
                                if (index == 0) R.string.diagnostic_not_found_test
                                else R.string.diagnostic_not_found_panel,
                                when (enumType) {
                                    // Risk area and habit fill in their own label, and every other
                                    // type uses the empty resource. The chosen text is lowercased
                                    // before it is formatted into the message.
                                    TestPanelGenericListEnum.RISK_AREA -> stringResource(id = R.string.diagnostic_risk_area)
                                    TestPanelGenericListEnum.HABIT -> stringResource(id = R.string.diagnostic_habit)
                                    else -> stringResource(id = R.string.empty)
                                }.lowercase()
                            )
                        }
                    )
                }
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp, 24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Each cell receives the whole paging items object and its index, so reading
                    // an item there can prompt paging to load the next page.
                    items(count = data.itemCount) { index ->
                        ContentGridItem(
                            index = index,
                            data = data,
                            onAddToCartClick = onAddToCartClick,
                            onItemClick = onItemClick
                        )
                    }
                    // A trailing cell after all items shows the paging footer state.
                    item {
                        ContentGridLoadState(data = data, context = context)
                    }
                }
            }
        }
    }
}

/**
 * Shows the CDM empty state with fixed title, description, image and button text; the button runs
 * the given onClick.
 */
@Composable
fun EmptyListViewCDM(
    onClick: () -> Unit
) {
    EmptyView(
        title = UiText.StringResource(R.string.available_soon),
        description = UiText.StringResource(R.string.visit_page_periodically),
        image = R.drawable.bg_empty_state,
        onClickAction = onClick,
        buttonText = UiText.StringResource(R.string.cdm_lab_test_empty_button)
    )
}

/**
 * A no-argument overload that draws the CDM empty state with a click action that does nothing.
 */
@Composable
fun EmptyView() {
    EmptyListViewCDM(onClick = {

    })
}

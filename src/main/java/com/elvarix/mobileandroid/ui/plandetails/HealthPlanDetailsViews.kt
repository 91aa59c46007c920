/*
 * Renders the health plan details screen. The entry composable collects the view model's UI state,
 * starts one load for the given plan id, and then draws a loading indicator, an error view with
 * retry, or the success layout. The success layout is a scrolling page: a hero image with a title
 * card laid over it, then a tab row and a horizontal pager that share one PagerState, with a
 * transparent toolbar drawn on top. The tab list is built from the details, so the pager's page
 * count and the page indices 0, 1 and 2 must stay in the same order as that list. CheckOutView is
 * a separate price and subscribe card that hands the details to a callback.
 */
package com.elvarix.mobileandroid.ui.plandetails

import android.content.res.Resources
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.HeaderView
import com.elvarix.mobileandroid.ui.myplan.model.PromotionTag
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.plandetails.about.AboutTab
import com.elvarix.mobileandroid.ui.plandetails.common.HeroImage
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.ui.plandetails.common.SelectableText
import com.elvarix.mobileandroid.ui.plandetails.common.TagComposable
import com.elvarix.mobileandroid.ui.plandetails.common.TimeCount
import com.elvarix.mobileandroid.ui.plandetails.planofaction.PlanOfActionTab
import com.elvarix.mobileandroid.ui.plandetails.tests.HealthPlanTestsTab
import com.elvarix.mobileandroid.ui.plandetails.type.PlanDetailTabs
import com.elvarix.mobileandroid.ui.plandetails.type.PlanTag
import com.elvarix.mobileandroid.ui.plandetails.type.TimeCountType
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R
import kotlinx.coroutines.launch

/**
 * Entry point for the screen: observes the view model, triggers the first fetch of the plan, and
 * picks what to draw for each UI state.
 */
@Composable
fun HealthPlanDetailsFragmentCompose(
    planId: String,
    navController: NavController,
    childFragmentManager: FragmentManager,
    model: HealthPlanDetailsViewModel = viewModel(),
    onBackClick: () -> Unit
) {

    // Collected in a lifecycle-aware way, so each new emission of uiState recomposes the when
    // below.
    val detailsState = collectAsStateLifecycleAware(flow = model.uiState)

    // Keyed on Unit, so the fetch runs once when this composable enters composition, not on every
    // recomposition. It runs again only if the composable leaves and re-enters composition.
    LaunchedEffect(Unit) {
        model.getDetails(id = planId)
    }

    // Any state other than Loading, Error or Success falls into the empty else branch and draws
    // nothing.
    when (val state = detailsState.value) {
        is HealthPlanDetailsUIState.Loading ->
            LoadingInProgress(modifier = Modifier.fillMaxWidth())

        is HealthPlanDetailsUIState.Error -> {
            Column {
                // The header has an empty title and only its back button enabled, so the user can
                // still leave the screen from the error state.
                HeaderView(
                    modifier = Modifier.background(Color.White),
                    headerTitle = "",
                    enabledButtonBack = true,
                    enabledButtonClose = false,
                    onClickButtonBack = { onBackClick() },
                    onClickButtonClose = { }
                )
                // Try again repeats the same getDetails call as the initial effect, with the same
                // plan id.
                ErrorView(
                    title = stringResource(com.elvarix.mobileandroid.R.string.error_title),
                    description = stringResource(com.elvarix.mobileandroid.R.string.my_plan_loading_error_description),
                    onClickTryAgain = {
                        model.getDetails(id = planId)
                    },
                    boxModifier = Modifier.fillMaxHeight(),
                    textAlignment = Alignment.TopCenter,
                    buttonPadding = dimensionResource(id = R.dimen.margin_9)
                )
            }
        }
        is HealthPlanDetailsUIState.Success -> {
            // The bottom bar slot is empty, so only the content draws; the success layout gets the
            // loaded details and the navigation objects.
            Scaffold(
                bottomBar = {

                },
                content = {
                    HealthPlanLandingSuccess(
                        onBackClick = onBackClick,
                        details = state.details,
                        navController = navController,
                        childFragmentManager = childFragmentManager
                    )
                }
            )
        }

        else -> {

        }

    }


}

/**
 * Lays out the loaded plan: scrolling content underneath and a back toolbar stacked above it, all
 * inside a MaterialTheme.
 */
@Composable
fun HealthPlanLandingSuccess(
    onBackClick: () -> Unit,
    details: HealthPlanDetailsEntity,
    navController: NavController,
    childFragmentManager: FragmentManager,
) {
    MaterialTheme {
        // Box children are drawn in order, so the TopBar declared after the Column is drawn over
        // the scrolled content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(id = R.color.bg_color_gray))
        ) {

            // The whole column scrolls, including the fixed-height pager, so the pager does not
            // need to fit on screen beside the header.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState())
            ) {
                // The title card is overlaid on the hero image. PlanDetailTitle pushes its card
                // down with a spacer of detail_title_card_height, so the card starts at that
                // offset over the image.
                Box {
                    HeroImage(
                        imageUrl = details.headerImageUrl
                    )

                    // A null plan name falls back to the na string resource.
                    PlanDetailTitle(name = details.name ?: stringResource(id = com.elvarix.mobileandroid.R.string.na), details.duration, details.promotionTag)
                }

                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.margin_1p5)))

                HealthPlanViewPager(details = details, navController = navController, childFragmentManager = childFragmentManager)

                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.margin_4)))
            }

            // The transparent background lets the hero image show through behind the back button.
            TopBar(
                onBackClick = onBackClick,
                backgroundColor = R.color.bg_transparent
            )

        }

    }
}

/**
 * A full-width price bar with square corners. It shows the actual price, a struck-out original
 * price and a discount label when a discount exists, and a checkout button that passes the whole
 * details object to onSubscribePlan.
 */
@Composable
fun CheckOutView(details: HealthPlanDetailsEntity, onSubscribePlan: (HealthPlanDetailsEntity) -> Unit) {
    val elevation = dimensionResource(id = R.dimen.margin_1)
    val roundedCornerShape =
        RoundedCornerShape(size = 0.dp)

    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = roundedCornerShape,
        backgroundColor = Color.White,
        elevation = elevation
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(all = dimensionResource(id = R.dimen.margin_1p5))
                .background(colorResource(id = R.color.primary_white)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The 0.6 and 0.4 weights split the row between the price column and the button
                // column.
                Column(
                    modifier = Modifier
                        .weight(weight = 0.6f),
                    verticalArrangement = Arrangement.Center
                ) {

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ElvarixBodyTitleText(
                            text = String.format(
                                stringResource(id = com.elvarix.mobileandroid.R.string.health_plan_subscribe_price),
                                details.price.actualPrice?.toCurrency()
                            )
                        )

                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_1)))

                        ElvarixContentSmallText(
                            text = stringResource(id = com.elvarix.mobileandroid.R.string.health_plan_subscribe_include_tax)
                        )
                    }

                    // The original price and discount line appear only when discount is non-null;
                    // when it is null, only the actual price and the tax note are shown.
                    if (details.price.discount != null)  {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            ElvarixBodyContentStrikeText(
                                text = String.format(
                                    stringResource(com.elvarix.mobileandroid.R.string.health_plan_subscribe_price),
                                    details.price.originalPrice?.toCurrency()
                                )
                            )

                            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_1)))

                            ElvarixContentSmallText(
                                modifier = Modifier
                                    .background(color = colorResource(R.color.primary_yellow))
                                    .padding(horizontal = dimensionResource(id = R.dimen.margin_0p5)),
                                text = String.format(
                                    stringResource(com.elvarix.mobileandroid.R.string.health_plan_subscribe_discount),
                                    details.price.discount
                                )
                            )
                        }
                    }

                }

                Column(modifier = Modifier
                    .weight(weight = 0.4f),
                    horizontalAlignment = Alignment.End
                ) {
                    // The click hands back the same details object this card was drawn from.
                    ElvarixRoundedButtonWithColor(
                        onClick = {
                            onSubscribePlan(details)
                        },
                        text = {
                            Text(text = stringResource(com.elvarix.mobileandroid.R.string.health_plan_details_checkout_button_text))
                        }
                    )
                }

            }

        }
    }

}

/**
 * Builds the tab list from the details and shows the tab row above a horizontal pager with one
 * page per tab.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HealthPlanViewPager(
    navController: NavController,
    childFragmentManager: FragmentManager,
    details: HealthPlanDetailsEntity,
) {

    // The Tests tab is appended only when the tests list is non-null and non-empty, so the pager
    // has either two or three pages.
    val tabs = details.testsTab.tests
    val healthPlanDetailTabs = mutableListOf(
        PlanDetailTabs.About,
        PlanDetailTabs.PlanOfAction,
    )

    if (!tabs.isNullOrEmpty()){
        healthPlanDetailTabs.add(PlanDetailTabs.Tests)
    }

    // This state is shared with PlanDetailsTabLayout. The tab row reads its current page, and tab
    // clicks scroll it.
    val pagerState = rememberPagerState()

    // Uses the system resources' display metrics. For example, a screen 2400 px tall at density
    // 3.0 is 800 dp, which gives a pager height of 560 dp.
    val displayMetrics = Resources.getSystem().displayMetrics

    // Pager takes 70% of the screen height, in dp
    val height = (displayMetrics.heightPixels / displayMetrics.density) * 0.7

    PlanDetailsTabLayout(tabs = healthPlanDetailTabs, pagerState = pagerState)
    // The page count comes from the tab list size, so page 2 exists only when the Tests tab was
    // added.
    HorizontalPager(count = healthPlanDetailTabs.size,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .animateContentSize()
            .height(height.dp),
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) { pageNumber ->
        when (pageNumber) {
            // Page indices match the order of healthPlanDetailTabs: About, then PlanOfAction, then
            // Tests.
            0 -> {
                // aboutTab may be null, so its summary, includes and outcomes are passed as
                // nullable values. viewModel() supplies a view model from the current
                // ViewModelStoreOwner.
                AboutTab(navController,childFragmentManager,viewModel(),details,details.aboutTab?.summary,details.aboutTab?.includes,details.aboutTab?.outcomes)
            }
            1 -> {
                // Receives the action list from actionsTab together with the navigation objects
                // and the full details.
                PlanOfActionTab(navController,childFragmentManager,viewModel(),details,details.actionsTab.actions)
            }
            2 -> {
                // Page 2 exists only when tests was non-null and non-empty above, and the !!
                // relies on that.
                HealthPlanTestsTab(details.testsTab.tests!!)
            }
        }
    }

}

/**
 * Draws the plan title card. A top spacer of the given height pushes the card down, and inside the
 * card a best-seller tag and the name sit on the left, with the duration count on the right.
 */
@Composable
fun PlanDetailTitle(name: String, duration: Int?, promotionTag: List<String>?, height: Dp = dimensionResource(id = R.dimen.detail_title_card_height)) {
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_2),
                end = dimensionResource(id = R.dimen.margin_2),
            )
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // This spacer's default height is detail_title_card_height, the offset the card uses over
        // the hero image.
        Spacer(modifier = Modifier.height(height = height))
        val elevation = dimensionResource(id = R.dimen.margin_0p5)

        val roundedCornerShape =
            RoundedCornerShape(size = dimensionResource(id = R.dimen.margin_1p5))

        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = roundedCornerShape,
            backgroundColor = Color.White,
            elevation = elevation
        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(all = dimensionResource(id = R.dimen.margin_1p5))
                    .background(colorResource(id = R.color.primary_white)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(dimensionResource(id = R.dimen.margin_1p5)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // firstOrNull returns the tag that equals the BESTSELLER key, or null. orEmpty
                    // turns null into an empty string, so a null list or a list without that key
                    // shows no tag.
                    if (promotionTag?.firstOrNull { it == PromotionTag.BESTSELLER.key }.orEmpty().isNotEmpty()) {
                        PlanTag(tag = PlanTag.BestSeller)
                    }

                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_1p5)))

                    // The name's width is capped at detail_title_width, which leaves room in the
                    // row for the time count.
                    ElvarixCardTitleText(
                        modifier = Modifier
                            .widthIn(
                                max = dimensionResource(id = R.dimen.detail_title_width)
                            ),
                        text = name
                    )

                }

                // The duration is shown as a count of weeks and may be null.
                TimeCount(count = duration, timeCountType = TimeCountType.Week)

            }

        }
    }
}

/**
 * Maps a PlanTag to a TagComposable. BestSeller uses the uppercased label, with accent-colored
 * text on the same accent color at 20% alpha.
 */
@Composable
fun PlanTag(tag: PlanTag) {
    when (tag){
        PlanTag.BestSeller -> TagComposable(label = stringResource(id = com.elvarix.mobileandroid.R.string.health_plan_tag_best_seller).uppercase(), color = colorResource(id = R.color.accent_color), background = colorResource(id = R.color.accent_color).copy(alpha = 0.2f))
    }
}

/**
 * Tab row kept in sync with the pager. The selected tab and the indicator follow pagerState, and
 * tapping a tab scrolls the pager.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PlanDetailsTabLayout(tabs: List<PlanDetailTabs>, pagerState: PagerState) {
    // animateScrollToPage is a suspend function, so tab clicks launch it in a scope tied to this
    // composable.
    val coroutineScope = rememberCoroutineScope()
    // Reading currentPage here recomposes the row when the user swipes, so the highlighted tab
    // follows the pager.
    val selectedIndex = pagerState.currentPage

    // The indicator uses pagerTabIndicatorOffset, so it follows the pager's scroll position
    // instead of jumping between tabs.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.margin_2))
            .wrapContentWidth(),
        backgroundColor = colorResource(id = R.color.bg_transparent),
        contentColor = colorResource(id = R.color.bg_transparent),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .pagerTabIndicatorOffset(pagerState, tabPositions)
                    .wrapContentWidth(),
                color = colorResource(id = R.color.primary_black)
            )
        },
        tabs = {
            tabs.forEachIndexed { index, tab ->
                Row(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(id = R.dimen.margin_1p5))
                        .wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A tab is selected when its index equals the current page. The tab index
                    // equals the pager page index only because both come from the same ordered tab
                    // list.
                    SelectableText(
                        text = stringResource(id = tab.titleResId),
                        selected = (index == selectedIndex),
                        onClick = {
                            coroutineScope.launch {
                                // Animates the pager to the tapped tab's page. The new currentPage
                                // then updates the selected tab on the next recomposition.
                                pagerState.animateScrollToPage(index)
                            }

                        }
                    )
                }
            }
        }
    )

}

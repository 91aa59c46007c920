/*
 * Builds a two-page missions screen with a top bar, a tab row and a horizontally swiping pager
 * that shows the ongoing and completed mission screens. MissionsScreen creates one PagerState and
 * one coroutine scope and passes them to Header and Content, so tab taps and swipes change the
 * same page state, and the tab row follows the pager's currentPage. A tab tap first stores the
 * tapped index in MissionsViewModel and then animates the pager to that page. Filter chips from
 * either page are saved against the view model's ongoing-tab selection.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.loyalty.mission.completed.MissionsCompletedScreen
import com.elvarix.mobileandroid.ui.loyalty.mission.ongoing.MissionsOngoingScreen

import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MissionsScreen(
    navController: NavController,
    currentTab: Int,
    model: MissionsViewModel = viewModel()
) = MaterialTheme {
    // The scope is tied to this composition and is used to launch the suspending pager scrolls
    // from click lambdas, which cannot suspend on their own.
    val coroutine = rememberCoroutineScope()
    val pagerState = rememberPagerState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /**
         * Bawa state tab ke selected tab jika ada berdasarkan parameter input dari luar
         */
        LaunchedEffect(key1 = currentTab) {
            // currentTab counts from one, so 1 opens page 0 (ongoing) and 2 opens page 1
            // (completed), while zero or a negative value leaves the pager on page 0; the effect
            // runs again only when currentTab changes.
            if (currentTab > 0) {
                coroutine.launch {
                    // scrollToPage jumps straight to the page with no animation, unlike the
                    // animated scroll used for tab taps.
                    pagerState.scrollToPage(currentTab - 1)
                }
            }
        }

        // The order of this list sets the page indexes, 0 for ongoing and 1 for completed, and
        // these match the branches of the when in Content; its size also sets the pager's page
        // count.
        val tabs = listOf(
            R.string.loyalty_mission_tab_ongoing,
            R.string.loyalty_mission_tab_completed
        )

        Header(
            pagerState,
            tabs,
            onSelectedTab = {
                model.setSelectedTab(it)
                coroutine.launch {
                    // setSelectedTab runs before this animation starts, so the view model holds
                    // the tapped index while the pager is still moving; swiping between pages does
                    // not call setSelectedTab.
                    pagerState.animateScrollToPage(it)
                }
            },
            onclickBack = { navController.popBackStack() }
        )

        // The Column's scope is passed in so Content can use weight(1f) and let the pager fill the
        // height left below the header; onClickFilter always uses model.selectedTabOngoing,
        // whichever page raises it.
        Content(
            this,
            navController,
            tabs,
            pagerState,
            onClickFilter = {
                model.setSelectedCluster(model.selectedTabOngoing, it)
            }
        )
    }
}

@SuppressLint("SuspiciousIndentation")
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Header(
    state: PagerState,
    tabs: List<Int>,
    onSelectedTab: (page: Int) -> Unit,
    onclickBack: () -> Unit
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    val title = stringResource(id = R.string.loyalty_mission_title)
    TopBar(
        title = title,
        backgroundColor = com.galralin.patient.R.color.primary_white,
        onBackClick = { onclickBack.invoke() },
        elevation = 0.dp
    )

    // selectedTabIndex reads state.currentPage, so a swipe also moves the highlighted tab, and the
    // indicator is placed by the pager's own offset and narrowed by 60dp padding on each side.
    TabRow(
        selectedTabIndex = state.currentPage,
        modifier = Modifier.height(42.dp),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        indicator = { positions ->
            Box(
                modifier = Modifier
                    .pagerTabIndicatorOffset(state, positions)
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp)
                    .height(3.dp)
                    .background(
                        colorResource(id = com.galralin.patient.R.color.primary_black),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        },
        divider = {}
    ) {
        // Each tab is styled by comparing its index with currentPage: the current tab gets
        // SemiBold black text and every other tab gets Normal grey text.
        tabs.forEachIndexed { index, title ->
            val txtFont = if (state.currentPage == index) {
                FontWeight.SemiBold
            } else {
                FontWeight.Normal
            }
            val txtColor = if (state.currentPage == index) {
                colorResource(id = com.galralin.patient.R.color.primary_black)
            } else {
                colorResource(id = com.galralin.patient.R.color.sys_grey_4)
            }

            Tab(
                selected = state.currentPage == index,
                onClick = { onSelectedTab.invoke(index) },
                text = {
                    ElvarixMediumText(
                        txt = stringResource(id = title),
                        color = txtColor,
                        font = txtFont
                    )
                },
            )
        }
    }

}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    scope: ColumnScope,
    controller: NavController,
    tabs: List<Int>,
    state: PagerState,
    onClickFilter: (filterCluster: ChipFilterModel) -> Unit
) = with(scope) {
    HorizontalPager(
        count = tabs.size,
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        state = state
    ) {
        // The page index chooses the screen; any index other than 0 or 1 renders nothing.
        when (it) {
            0 -> MissionsOngoingScreen(
                onClickFilter = onClickFilter
            )
            1 -> MissionsCompletedScreen(
                onClickFilter = onClickFilter
            )
        }
    }
}

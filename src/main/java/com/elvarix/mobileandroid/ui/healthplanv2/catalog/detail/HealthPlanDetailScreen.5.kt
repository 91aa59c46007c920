package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HealthPlanDetailTab
import com.elvarix.mobileandroid.ui.plandetails.common.SelectableText
import com.galralin.patient.R
import kotlinx.coroutines.launch

// Tab strip of the health plan detail screen:
// it tracks the selected tab with the view model and lays out the tab titles.
@Composable
private fun TabsSection(
    tabs: List<HealthPlanDetailTab>,
    pagerState: PagerState,
) {
    val viewModel: HealthPlanDetailViewModel = viewModel()
    val scope = rememberCoroutineScope()
    val currentIndex = pagerState.currentPage
    // Keyed on the page index, so tracking runs once on first composition for the starting page
    // and again only when the page changes, not on every recomposition.
    LaunchedEffect(currentIndex) {
        when (currentIndex) {
            // The branches are computed indexes, not constants: a tab missing from the list gives
            // -1, which never equals a page, so no event is sent. Only the first occurrence of a
            // repeated tab is tracked.
            tabs.indexOf(HealthPlanDetailTab.First) -> viewModel.trackMoEngageHealthPlanWhatsIncluded()
            tabs.indexOf(HealthPlanDetailTab.Second) -> viewModel.trackMoEngageHealthPlanHowItWorks()
        }
    }
    // The selected tab follows the pager's current page, so swipes and clicks both update the
    // highlight.
    TabRow(
        selectedTabIndex = currentIndex,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        backgroundColor = colorResource(id = R.color.bg_transparent),
        contentColor = colorResource(id = R.color.bg_transparent),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .pagerTabIndicatorOffset(pagerState = pagerState, tabPositions)
                    .wrapContentWidth(),
                color = colorResource(id = R.color.primary_black)
            )
        }
    ) {
        tabs.forEachIndexed { index, tab ->
            Row(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = 6.dp
                    )
                    .wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SelectableText(
                    name = stringResource(id = tab.titleResId),
                    isSelected = index == currentIndex,
                    onClick = {
                        scope.launch {
                            // animateScrollToPage suspends, so it runs in a scope that is
                            // cancelled when this composable leaves composition.
                            pagerState.animateScrollToPage(index)
                        }
                    }
                )
            }
        }
    }
}

/*
 * Draws the detail screen's content inside the padding it is given. A header column sits on top:
 * its first part shows lab number and title, and its second part shows date, clinic and the tab
 * row. A horizontal pager below holds one page per tab. The header and the pager use the same
 * PagerState, so tapping a tab and swiping pages move the same current page. Every header field
 * and every page reads the shared state when it composes, and the view model and config state are
 * passed through to the page content.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.navigation.NavController

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity

import kotlinx.coroutines.CoroutineScope

/**
 * The class implements the composable function type, so an instance can be passed wherever a
 * (PaddingValues) -> Unit content lambda is expected; every dependency is fixed at construction.
 */
internal class LabTestReportDetailBody(
    private val navController: NavController,
    private val state: State<LabTestReportDetailState>,
    private val viewModel: LabTestReportDetailViewModel,
    private val configState: State<DataEntity<ConfigEntity>>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val tabs: List<Int>
) : @Composable (PaddingValues) -> Unit {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // innerPadding is applied to the outer box, so both the header and the pager stay inside
        // the area the caller leaves free.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .animateContentSize()
        ) {
            // Header column is drawn above the pager content
            Column(modifier = Modifier.fillMaxWidth()
                .animateContentSize()
                .zIndex(1F)) {
                // Each field reads state.value separately, so the header
                // follows whatever the state currently holds.
                LabTestReportDetailHeader(
                    labNumber = state.value.labNumber,
                    title = state.value.title
                )
                // The click handler gets the coroutine scope and the same pagerState that drives
                // the tabs, so a tab tap can move the pager while the tab row shows the same page.
                LabTestReportDetailCollapseHeader(
                    resultDate = state.value.resultDate,
                    clinicName = state.value.clinicName,
                    tabs = tabs,
                    pagerState = pagerState,
                    onClick = PagerTabScroll(coroutineScope, pagerState)
                )
            }
            // The page count is tabs.size, so pages and tabs match by index: three tabs give pages
            // 0, 1 and 2. A fresh PagerContent is built each time a page composes.
            HorizontalPager(
                count = tabs.size,
                modifier = Modifier.fillMaxSize(),
                state = pagerState
            ) { page -> with(PagerContent(viewModel = viewModel, state = state, configState = configState, navController = navController)) { Content(page = page) } }
        }
    }
}

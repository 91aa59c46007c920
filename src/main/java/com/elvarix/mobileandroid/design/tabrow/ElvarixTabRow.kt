/*
 * Draws a fixed-height tab row whose selected tab and underline indicator follow an Accompanist
 * PagerState. Each entry in tabs is a string resource id used as a label. Tapping a tab only
 * passes its index to onSelectedTab and never moves the pager, so the caller must scroll
 * pagerState for the highlight to change. A preview shows two tabs.
 */
package com.elvarix.mobileandroid.design.tabrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

/**
 * bgColor's default is read from a color resource during composition. isForCDM only changes the
 * indicator's horizontal insets.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ElvarixTabRow(
    pagerState: PagerState,
    isForCDM: Boolean = false,
    bgColor: Color = colorResource(id = R.color.primary_white),
    tabs: List<Int>,
    onSelectedTab: (Int) -> Unit,
) {
    // Selection comes from pagerState.currentPage, not from clicks, so the row stays in step with
    // swipes. The empty divider removes the default line under the row.
    TabRow(selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.height(42.dp),
        backgroundColor = bgColor,
        indicator = { tabPositions ->
            Box(
                if (isForCDM) {
                    // The padding comes before the background, so it shrinks the drawn bar. On
                    // page 0 the bar is inset 16dp at the start and 8dp at the end. On any other
                    // page the insets swap to 8dp and 16dp.
                    Modifier
                        .pagerTabIndicatorOffset(pagerState, tabPositions)
                        .fillMaxWidth()
                        .height(2.dp)
                        .padding(
                            start = if (pagerState.currentPage == 0) 16.dp else 8.dp,
                            end = if (pagerState.currentPage == 0) 8.dp else 16.dp
                        )
                } else {
                    // Without isForCDM the 2dp bar fills the whole width of the current tab.
                    Modifier
                        .pagerTabIndicatorOffset(pagerState, tabPositions)
                        .fillMaxWidth()
                        .height(2.dp)
                }.background(
                    colorResource(id = R.color.primary_black),
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp
                    )
                )
            )
        },
        divider = {},
        tabs = {
            tabs.forEachIndexed { index, title ->
                val onClick = remember(onSelectedTab, index) { { onSelectedTab(index) } }
                // The click lambda above is remembered per callback and index, so the same
                // instance is reused until either changes.
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = onClick,
                    text = {
                        ElvarixMediumText(
            
                            text = stringResource(id = title),
                            fontColor = if (pagerState.currentPage == index) {
                                // The selected label is black and SemiBold, and every other label
                                // is grey and Normal. Both choices are made from the same
                                // currentPage check.
                                colorResource(id = R.color.primary_black)
                            } else {
                                colorResource(id = R.color.sys_grey_4)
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
        })
}

@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
fun ElvarixTabRowPreview(){
    // Clicks do nothing here, so the preview always shows the pager's initial page as selected.
    ElvarixTabRow(pagerState = rememberPagerState(), tabs = listOf(R.string.cart, R.string.back), onSelectedTab = {})
}

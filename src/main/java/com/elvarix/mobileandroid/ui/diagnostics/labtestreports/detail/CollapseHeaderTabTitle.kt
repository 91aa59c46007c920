/*
 * Renders one collapse-header tab label from a string resource. Its style depends on whether the
 * pager's current page equals this tab's index.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

internal class CollapseHeaderTabTitle(
    private val title: Int,
    private val pagerState: PagerState,
    private val index: Int
) {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun Content() {
        // The selected tab gets semibold primary black text and every other tab gets normal weight
        // in sys_grey_4. Because the current page is read on each composition, the labels restyle
        // as the pager moves.
        ElvarixMediumText(
            text = stringResource(title),
            fontWeight = if (pagerState.currentPage == index) FontWeight.SemiBold
            else FontWeight.Normal,
            color = if (pagerState.currentPage == index) colorResource(id = R.color.primary_black)
            else colorResource(id = R.color.sys_grey_4)
        )
    }
}

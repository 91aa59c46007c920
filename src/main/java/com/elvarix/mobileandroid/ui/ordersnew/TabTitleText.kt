/*
 * Draws a tab title from a string resource. It is semibold primary black when the pager's current
 * page equals this tab's index, and normal-weight grey otherwise.
 */
package com.elvarix.mobileandroid.ui.ordersnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.google.accompanist.pager.PagerState
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

internal class TabTitleText(
    private val title: Int,
    private val pagerState: PagerState,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // Both checks compare the same page, so weight and colour always switch together.
        ElvarixMediumText(
            text = stringResource(title),
            fontWeight = if (pagerState.currentPage == index) {
                FontWeight.SemiBold
            } else FontWeight.Normal,
            color = if (pagerState.currentPage == index) {
                colorResource(R.color.primary_black)
            } else colorResource(R.color.sys_grey_4)
        )
    }
}

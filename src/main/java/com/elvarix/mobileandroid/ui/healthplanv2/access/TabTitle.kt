/*
 * Draws one tab label from a string resource and styles it as selected when the pager's current
 * page equals the tab's index.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.google.accompanist.pager.PagerState
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

@Composable
internal fun TabTitle(
    title: Int,
    pagerState: PagerState,
    index: Int
) {
    // Weight and colour share one test, so with currentPage 1 only the tab with index 1 is
    // SemiBold primary black, and the others are Normal grey.
    ElvarixMediumText(
        text = stringResource(title),
        fontWeight = if (pagerState.currentPage == index) {
            FontWeight.SemiBold
        } else {
            FontWeight.Normal
        },
        color = if (pagerState.currentPage == index) {
            colorResource(id = R.color.primary_black)
        } else {
            colorResource(id = R.color.sys_grey_4)
        },
    )
}

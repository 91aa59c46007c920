/*
 * Renders one tab label. The label gets semibold weight and the primary black color when its index
 * matches the pager's current page, and normal weight with grey otherwise.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.pager.PagerState
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

@Composable
fun TabTitle(titleRes: Int, pagerState: PagerState, index: Int) {
    val title = stringResource(id = titleRes)
    // Weight and color both compare the same currentPage against index, so the two always switch
    // together.
    val fontWeight = when (pagerState.currentPage) {
        index -> FontWeight.SemiBold
        else -> FontWeight.Normal
    }

    val color = when (pagerState.currentPage) {
        index -> colorResource(id = R.color.primary_black)
        else -> colorResource(R.color.sys_grey_4)
    }

    ElvarixMediumText(text = title, color = color, fontWeight = fontWeight)
}

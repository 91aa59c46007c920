/*
 * Animates the pager to index 1, which AppointmentTabCollector treats as the appointment page.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import com.google.accompanist.pager.PagerState

internal suspend fun scrollToFirstPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}

/*
 * Jumps the pager without animation to the page before currentTab.
 */
package com.elvarix.mobileandroid.ui.ordersnew

import com.google.accompanist.pager.PagerState

internal suspend fun scrollToPreviousPage(
    pagerState: PagerState,
    currentTab: Int
) = pagerState.scrollToPage(currentTab - 1)

/*
 * Suspends while the pager animates to the selected tab's page index.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import com.google.accompanist.pager.PagerState

internal suspend fun scrollToTab(
    pagerState: PagerState,
    selectedTab: Int
) {
    pagerState.animateScrollToPage(selectedTab)
}

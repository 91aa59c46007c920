package com.elvarix.mobileandroid.ui.voucher.detail

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalPagerApi
class PageSelectedHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : (Int) -> Unit {
    // The clicked page argument is ignored; the pager scrolls to the index captured at creation.
    override fun invoke(page: Int) {
        // Scrolling suspends, so it runs in a launched coroutine and invoke returns without
        // waiting.
        scope.launch {
            scrollToPage(pagerState, index)
        }
    }
}

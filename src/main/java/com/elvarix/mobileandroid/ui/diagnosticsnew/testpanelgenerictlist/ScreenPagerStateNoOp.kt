/*
 * A five-argument callback, taking three sizes, a pager state and a loading flag, that ignores
 * every argument and does nothing.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import com.google.accompanist.pager.PagerState

private object ScreenPagerStateNoOp : (
    Int,
    Int,
    Int,
    PagerState,
    Boolean
) -> Unit {
    override fun invoke(
        testSize: Int,
        panelSize: Int,
        cartSize: Int,
        pagerState: PagerState,
        isLoading: Boolean
    ) {
    }
}

package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal object ContentGridItems : (LazyGridScope) -> Unit by {
    /**
     * Always emits exactly four grid items, all with the same item content.
     */
    it.items(4, itemContent = ComposableSingletonsTestPanelGenericListScreenKt.lambda_1)
}

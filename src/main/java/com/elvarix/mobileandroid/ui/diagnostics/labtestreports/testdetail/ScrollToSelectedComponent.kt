/*
 * Scrolls a lazy list so the selected component's row comes into view, finding its position by
 * equality within the given component list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.foundation.lazy.LazyListState
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity

private class ScrollToSelectedComponent(
    private val components: List<TestReportResultComponentEntity>,
    private val selectedComponent: TestReportResultComponentEntity,
    private val listState: LazyListState
) {
    /**
     * Animates the list to the selected component, if it is in the list.
     */
    suspend fun scrollToSelected() {
        // indexOf compares with equals and returns the first match, or -1 when absent. For
        // example, a selection at position 3 animates to item 3.
        val index = components.indexOf(selectedComponent)
        if (index != -1) {
            listState.animateScrollToItem(index)
        }
    }

}

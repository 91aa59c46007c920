/*
 * Creates a nested-scroll connection that, before a child scrolls, passes negative vertical deltas
 * to the scroll state. Positive or zero deltas are left unconsumed.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

private fun ScrollStateConnection(scrollState: ScrollState): NestedScrollConnection = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta: Float = available.y
        return if (delta < 0f) Offset(
            x = 0f,
            y = -scrollState.dispatchRawDelta(-delta)
        ) else Offset.Zero
    }
}

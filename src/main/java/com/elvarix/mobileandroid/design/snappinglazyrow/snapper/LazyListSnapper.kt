/*
 * Wraps a LazyListState to report which visible item is current, and exposes remembered helpers
 * for that wrapper and for Compose's snap fling behaviour.
 */
package com.elvarix.mobileandroid.design.snappinglazyrow.snapper

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Snap layout of a lazy list: the current item is the visible one whose start has reached the list start. */
class LazyListSnapperLayoutInfo(private val lazyListState: LazyListState) {
    val currentItem: LazyListItemInfo?
        get() {
            val visible = lazyListState.layoutInfo.visibleItemsInfo
            // With item offsets -120, 80 and 280 the current item is the one at -120. With offsets
            // 10 and 210 none has reached the start, so the first visible item is used. With
            // nothing visible the result is null.
            return visible.lastOrNull { it.offset <= 0 } ?: visible.firstOrNull()
        }
}

@Composable
fun rememberLazyListSnapperLayoutInfo(lazyListState: LazyListState): LazyListSnapperLayoutInfo =
    remember(lazyListState) { LazyListSnapperLayoutInfo(lazyListState) }

@Composable
fun rememberSnapperFlingBehavior(lazyListState: LazyListState): FlingBehavior =
    rememberSnapFlingBehavior(lazyListState)

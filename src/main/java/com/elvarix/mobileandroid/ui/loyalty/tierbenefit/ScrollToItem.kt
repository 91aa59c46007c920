/*
 * Animates the list to the item at the given index, suspending until the scroll finishes.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToItem(lazyListState: LazyListState, index: Int) {
    lazyListState.animateScrollToItem(index)
}

/*
 * Packs a coroutine scope, list state and index into a no-argument callback; each call launches a
 * new coroutine that animates the list to that item.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTierItem(
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val index: Int,
) : () -> Unit {
    override operator fun invoke() {
        scope.launch { lazyListState.animateScrollToItem(index) }
    }
}

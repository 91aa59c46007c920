/*
 * Composes the collapsing header as a lazy list item. It reads toolbar visibility, the first
 * item's translation and the search bar height from their states and passes them to
 * CollapsedHeader. Whether the item scope changed is folded into the dirty flags, and the group is
 * skipped when those flags show no change and the composer is skipping. A callback that writes a
 * new height into searchBarHeightDp is remembered in a replaceable group, so it is rebuilt only
 * when that state object changes.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

internal class RootViewHeaderItem(
    private val onClickSearchIcon: () -> Unit,
    private val searchBarHeightDp: MutableState<Dp>,
    private val rootViewDirty: Int,
    private val toolbarVisibility: State<Float>,
    private val firstItemTranslationY: State<Float>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Unless the caller already set them, the low bits record whether itemScope changed: 4 if
        // it changed, 2 if it did not.
        if (dirty and 0xe == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    878872876,
                    dirty,
                    -1, "com.elvarix.mobileandroid.ui.healthshop.RootView.<anonymous>.<anonymous>.<anonymous> (HealthShopScreen.kt:303)"
                )
            }
            // These state values are read during composition, so a later change to any of them
            // triggers recomposition of this item.
            val toolbarVisibilityValue = toolbarVisibility.value
            val firstItemTranslationYValue = firstItemTranslationY.value
            val searchBarHeight = searchBarHeightDp.value
            // Height change callback, remembered per search bar height state
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp")
            val stateChanged = composer.changed(searchBarHeightDp)
            var onSearchBarHeightDpChange = composer.rememberedValue()
            // A new lambda is created and stored on first composition, when the slot still holds
            // Composer.Empty, or when a different state object is passed in.
            if (stateChanged || onSearchBarHeightDpChange == Composer.Empty) {
                onSearchBarHeightDpChange = { height: Dp -> searchBarHeightDp.value = height }
                composer.updateRememberedValue(onSearchBarHeightDpChange)
            }
            composer.endReplaceableGroup()
            itemScope.CollapsedHeader(
                toolbarVisibilityValue,
                firstItemTranslationYValue,
                searchBarHeight,
                onClickSearchIcon,
                onSearchBarHeightDpChange as (Dp) -> Unit,
                composer,
                dirty and 0xe or (rootViewDirty shl 6 and 0xe000)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

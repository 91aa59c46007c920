/*
 * Shows a horizontal lazy list that snaps to items through a snapper fling behaviour, with padding
 * on both ends, and gives each item a value from scaleCalculator based on its layout offset. An
 * item whose value is within 0.1 of 1 records its index in shared state. An effect passes that
 * index to onSelect once scrolling has stopped.
 */
package com.elvarix.mobileandroid.design.snappinglazyrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.snappinglazyrow.snapper.rememberLazyListSnapperLayoutInfo
import com.elvarix.mobileandroid.design.snappinglazyrow.snapper.rememberSnapperFlingBehavior

import kotlin.math.abs
import kotlin.math.min

/**
 * The default scaleCalculator gives a value from 0.5 to 1: with c = 500, offset 0 gives 1, offset
 * ±250 gives 0.75, and any offset of size 500 or more gives 0.5.
 */
@Composable
fun <T> SnappingLazyRow(
    items: List<T>,
    itemWidth: Dp,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) {
        Arrangement.Start
    } else {
        Arrangement.End
    },
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    userScrollEnabled: Boolean = true,
    key: ((index: Int, item: T) -> Any)? = null,
    scaleCalculator: (Int, Float) -> Float = { i: Int, c: Float -> 1f - min(1f, abs(i) / c) * .5f },
    onSelect: (Int) -> Unit,
    item: @Composable (Int, T, Float) -> Unit,
) {
    val layoutInfo = rememberLazyListSnapperLayoutInfo(listState)
    // -1 means no item has come near full scale yet, so onSelect is not called until one does.
    var apparentCurrentItem by remember { mutableStateOf(-1) }
    val isScrolling = listState.isScrollInProgress
    // Reports the selected item once scrolling has settled
    LaunchedEffect(isScrolling, apparentCurrentItem) {
        // Keyed on both the scroll flag and the candidate, so a candidate that changes after
        // scrolling has ended still reaches onSelect.
        if (!listState.isScrollInProgress && layoutInfo.currentItem != null && apparentCurrentItem > -1) {
            onSelect.invoke(apparentCurrentItem)
        }
    }

    BoxWithConstraints(modifier = modifier) {
        // Based on the screen width, not the measured box width. For example, a 360dp screen with
        // 120dp items gives 120dp on each side.
        val startPadding: Dp =
            (LocalConfiguration.current.screenWidthDp.dp - itemWidth) / 2
        // In pixels, like the visibleItemsInfo offsets that scaleCalculator receives with it.
        val halfRowWidth = constraints.maxWidth / 2f

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = startPadding),
            reverseLayout = reverseLayout,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            flingBehavior = rememberSnapperFlingBehavior(listState),
            userScrollEnabled = userScrollEnabled,
        ) {
            this.items(items.size, key = key?.let { { index -> key(index, items[index]) } }, {
                items[it]
                null
            }) {
                val i = items[it]
                // derivedStateOf rereads the layout info, so the value follows scrolling. An item
                // missing from visibleItemsInfo gets 0.
                val opacity by remember(it, halfRowWidth) {
                    derivedStateOf {
                        val visibleItemInfo =
                            listState.layoutInfo.visibleItemsInfo.firstOrNull { info -> info.index == it }
                        visibleItemInfo?.let { info ->
                            scaleCalculator(info.offset, halfRowWidth)
                        } ?: 0f
                    }
                }
                // An item close to full scale counts as the current one
                LaunchedEffect(opacity) {
                    // With the default calculator this needs an offset within 20% of halfRowWidth.
                    // Several items can pass, and the last effect to run sets the index.
                    if (1f - opacity <= .1f) {
                        apparentCurrentItem = it
                    }
                }
                item(it, i, opacity)
            }
        }
    }
}

/*
 * Shows a list of items as horizontally swipeable cards, each drawn by the caller's content
 * lambda, with a dot row underneath. One remembered pager state drives both the pager and the
 * dots, so a swipe moves the highlighted dot.
 */
package com.elvarix.mobileandroid.ui.general.carousel.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.ui.general.carousel.indicator.DotIndicator

@Composable
fun <T : Any> CardSlider(
    modifier: Modifier = Modifier,
    items: List<T>,
    content: @Composable (item: T) -> Unit
) {

    // Kept across recompositions, so the shown page survives redraws; currentPage starts at 0.
    val state = rememberPagerState()

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {

        HorizontalPager(
            count = items.size,
            modifier = Modifier.padding(bottom = 16.dp),
            state = state,
            itemSpacing = 16.dp,
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // The page index runs from 0 to items.size - 1, so this lookup stays in range; an
            // empty list gives no pages.
            content(items[it])
        }

        // Page dots only make sense when there is more than one card
        if (items.size > 1)
            // Reading state.currentPage here makes the dots recompose whenever the page changes.
            DotIndicator(
                itemSize = items.size,
                currentPage = state.currentPage,
            )
    }
}

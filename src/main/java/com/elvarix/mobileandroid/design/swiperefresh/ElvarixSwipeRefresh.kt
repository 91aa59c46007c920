/*
 * Wraps any content in a Material pull-to-refresh container whose indicator spins while
 * isRefreshing is true and is drawn in the accent colour.
 */
package com.elvarix.mobileandroid.design.swiperefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.elvarix.mobileandroid.design.R

/**
 * A single shared no-op, so the === check below can tell an omitted onRefresh from one the caller
 * passed, even if that one also does nothing.
 */
private val NoRefresh: () -> Unit = {}

/** Pull-to-refresh around [content]; pulling calls [onRefresh] (or [onRetryClick] when only that is given). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ElvarixSwipeRefresh(
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = NoRefresh,
    modifier: Modifier = Modifier,
    onRetryClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // When both callbacks are given, onRetryClick is ignored. When neither is given, a pull runs
    // the no-op.
    val state = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = if (onRefresh === NoRefresh) onRetryClick ?: onRefresh else onRefresh,
    )
    Box(modifier = modifier.pullRefresh(state)) {
        content()
        // Declared after content inside the Box, so the indicator draws above the content at the
        // top centre.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = colorResource(R.color.accent_color),
        )
    }
}

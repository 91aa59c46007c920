/*
 * Defines fixed composable content for lazy list items in the branch selection list. Two items
 * show not-found messages, one for an empty branch result and one for a search with no match. One
 * item is a 65dp spacer, and one is a shimmering rounded placeholder row.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

internal val lambda1: @Composable LazyItemScope.() -> Unit = { ->
    NotFoundView(message = UiText.StringResource(R.string.vaccination_branch_empty_result))
}

internal val lambda2: @Composable LazyItemScope.() -> Unit = { ->
    Spacer(modifier = Modifier.height(65.dp))
}

/**
 * Ignores the item index, so every placeholder is the same. The clip comes before the background
 * so that the shimmer keeps the 8dp rounded corners.
 */
internal val lambda3: @Composable LazyItemScope.(Int) -> Unit = { _: Int ->
    Box(
        Modifier
            .fillMaxWidth()
            .height(74.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(shimmerBrush())
    )
}

internal val lambda4: @Composable LazyItemScope.() -> Unit = { ->
    NotFoundView(message = UiText.StringResource(R.string.vaccination_branch_no_search_result))
}

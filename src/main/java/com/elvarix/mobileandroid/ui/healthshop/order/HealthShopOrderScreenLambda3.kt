/*
 * Stores a composable heading that shows the order_history string resource as a body title with 32
 * dp of padding above it and 8 dp below.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText

/**
 * The 32 dp top padding sets this heading apart from the items above it, while ActiveOrderTitle
 * has bottom padding only.
 */
@Suppress("ktlint:standard:function-naming")
internal val OrderHistoryTitle: @Composable LazyItemScope.() -> Unit =
    {
        val orderHistory = stringResource(R.string.order_history)
        ElvarixBodyTitleText(
            Modifier.padding(top = 32.dp, bottom = 8.dp),
            orderHistory,
        )
    }

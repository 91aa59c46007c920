/*
 * Stores a composable heading that shows the active_order string resource as a body title with 8
 * dp of padding below it.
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
 * Its type matches the content parameter of LazyListScope.item, so a lazy list can pass it there
 * directly as one item's content.
 */
@Suppress("ktlint:standard:function-naming")
internal val ActiveOrderTitle: @Composable LazyItemScope.() -> Unit =
    {
        val activeOrder = stringResource(R.string.active_order)
        ElvarixBodyTitleText(
            Modifier.padding(bottom = 8.dp),
            activeOrder,
        )
    }

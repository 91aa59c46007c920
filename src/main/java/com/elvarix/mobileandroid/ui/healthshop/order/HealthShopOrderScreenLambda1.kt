/*
 * Stores FilterPill as a composable function value.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elvarix.mobileandroid.design.pills.FilterPill

/**
 * Passes the modifier and the label to FilterPill unchanged and in the same order.
 */
@Suppress("ktlint:standard:function-naming")
internal val FilterPillItem: @Composable (Modifier, String) -> Unit =
    { modifier: Modifier, label: String ->
        FilterPill(modifier, label)
    }

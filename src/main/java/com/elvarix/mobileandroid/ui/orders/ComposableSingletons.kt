/*
 * Holds a reusable composable lambda that draws a FilterPill with the given modifier, showing the
 * type string as its text.
 */
package com.elvarix.mobileandroid.ui.orders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elvarix.mobileandroid.design.pills.FilterPill

internal val lambda1: @Composable (modifier: Modifier, type: String) -> Unit = { modifier, type ->
    FilterPill(
        modifier = modifier,
        text = type,
    )
}

/*
 * When disabled is true, routes nested scrolling through the given connection so it may consume
 * scroll; otherwise returns the modifier unchanged.
 */
package com.elvarix.mobileandroid.design.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll

fun Modifier.disabledHorizontalPointerInputScroll(
    disabled: Boolean = true,
    horizontalScrollConsumer: NestedScrollConnection
): Modifier =
    if (disabled) nestedScroll(horizontalScrollConsumer) else this

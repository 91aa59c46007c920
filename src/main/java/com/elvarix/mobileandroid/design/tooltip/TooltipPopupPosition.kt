/*
 * Holds a popup's pixel offset, TooltipAlignment and horizontal center, defaulting to zero offset
 * and TopCenter.
 */
package com.elvarix.mobileandroid.design.tooltip

import androidx.compose.ui.unit.IntOffset

data class TooltipPopupPosition(
    val offset: IntOffset = IntOffset(0, 0),
    val alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    val centerPositionX: Float = 0f,
)

/*
 * Shows a tooltip that a tap on an icon opens and closes. Whenever the icon is laid out,
 * calculateTooltipPopupPosition turns its window bounds and the root view height into a position
 * held in state. While the tooltip is open, TooltipPositionProvider uses that position to centre
 * the popup on the icon's x and place it above or below the anchor. The open flag lives only in
 * this composable; the popup's dismiss request clears it.
 */
package com.elvarix.mobileandroid.design.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

/** Where the tooltip sits relative to its icon: above it (TopCenter) or below it (BottomCenter). */
enum class TooltipAlignment {
    TopCenter,
    BottomCenter,
}

/**
 * Draws [icon]; tapping it opens [description] in a popup above the icon (below it when the icon
 * is in the upper half of the window). Tapping outside closes the popup.
 */
@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    icon: @Composable (Modifier) -> Unit,
    description: @Composable () -> Unit,
) {
    // Toggled by taps on the icon; set to false by a dismiss.
    var isShowTooltip by remember { mutableStateOf(false) }
    // Held as state, so a new layout of the icon gives the provider a fresh position on the next
    // composition.
    var position by remember { mutableStateOf(TooltipPopupPosition()) }
    // The root view's height is the window height that decides whether the icon counts as upper or
    // lower half.
    val rootView = LocalView.current.rootView

    Box(modifier = modifier) {
        // Recomputed on every global layout change, so scrolling or moving the icon keeps the side
        // choice current.
        icon(
            Modifier
                .onGloballyPositioned { position = calculateTooltipPopupPosition(rootView.height, it.boundsInWindow()) }
                .clickable { isShowTooltip = !isShowTooltip }
        )
        if (isShowTooltip) {
            // focusable = true lets the popup get outside taps and back presses, which arrive as
            // onDismissRequest.
            Popup(
                popupPositionProvider = TooltipPositionProvider(position),
                onDismissRequest = { isShowTooltip = false },
                properties = PopupProperties(focusable = true),
            ) {
                Box(modifier = Modifier.background(Color.White, RoundedCornerShape(8.dp))) {
                    description()
                }
            }
        }
    }
}

private fun calculateTooltipPopupPosition(windowHeight: Int, iconBounds: Rect): TooltipPopupPosition {
    // With a window height of 2000, an icon centred at y = 600 is below 1000, so the tooltip goes
    // below the icon.
    val isInUpperHalf = iconBounds.center.y < windowHeight / 2f
    return TooltipPopupPosition(
        offset = IntOffset(0, 0),
        alignment = if (isInUpperHalf) TooltipAlignment.BottomCenter else TooltipAlignment.TopCenter,
        centerPositionX = iconBounds.center.x,
    )
}

/**
 * The popup's x comes from the stored position, and its y comes from the anchor bounds Compose
 * supplies.
 */
private class TooltipPositionProvider(private val position: TooltipPopupPosition) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // A centre x of zero or less falls back to the anchor's own centre.
        val centerX = if (position.centerPositionX > 0f) position.centerPositionX.roundToInt() else anchorBounds.center.x
        // Centre 300 and popup width 200 give x = 200. Centre 50 gives -50, which is clamped to 0.
        // A popup wider than the window gets 0, since the upper bound never drops below 0.
        val x = (centerX - popupContentSize.width / 2)
            .coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        val y = when (position.alignment) {
            // Subtracting the popup height puts its bottom edge at the anchor's top.
            TooltipAlignment.TopCenter -> anchorBounds.top - popupContentSize.height
            TooltipAlignment.BottomCenter -> anchorBounds.bottom
        }
        // The stored offset shifts the result; the computed position always sets it to (0, 0).
        return IntOffset(x + position.offset.x, y + position.offset.y)
    }
}

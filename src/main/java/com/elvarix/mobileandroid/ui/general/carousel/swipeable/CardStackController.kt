/*
 * Swipe mechanics for a card stack. draggableStack feeds horizontal drag deltas to drag and, on
 * lift or cancel, calls release, which springs the card back or flies it out and reports the side.
 * Every update runs as a coroutine on the controller's scope.
 */
package com.elvarix.mobileandroid.ui.general.carousel.swipeable

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.min

/**
 * State of the top card of a SwipeableCardStack: its horizontal offset and tilt while dragged, and
 * the scale (0.9 at rest, 1 when the top card is fully out) that lifts the cards below it.
 * onSwipe(left) runs once a card has left the screen.
 */
class CardStackController(
    private val scope: CoroutineScope,
    private val screenWidth: Float,
    val cardHeight: Float,
) {
    val offsetX = Animatable(0f)
    val rotation = Animatable(0f)
    val scale = Animatable(REST_SCALE)
    var onSwipe: (left: Boolean) -> Unit = {}

    internal fun drag(amount: Float) = scope.launch {
        val x = offsetX.value + amount
        offsetX.snapTo(x)
        // Tilt is proportional to travel: half a screen width gives 0.5 * 20 = 10 degrees, a full
        // width 20, with no cap beyond that.
        rotation.snapTo(x / screenWidth * MAX_ROTATION)
        // Scale grows linearly from 0.9 to 1 over one screen width and stays at 1 after that; for
        // example, 270 px on a 1080 px screen gives 0.9 + 0.1 * 0.25 = 0.925.
        scale.snapTo(REST_SCALE + (1f - REST_SCALE) * min(1f, abs(x) / screenWidth))
    }

    internal fun release(threshold: Float) = scope.launch {
        val x = offsetX.value
        if (abs(x) < threshold) {
            // Offset and tilt spring back in child coroutines while scale animates here, so all
            // three run together.
            launch { offsetX.animateTo(0f) }
            launch { rotation.animateTo(0f) }
            scale.animateTo(REST_SCALE)
        } else {
            val left = x < 0
            // The card travels to 1.5 screen widths out before onSwipe runs; afterwards all three
            // values snap back to rest for the next top card.
            offsetX.animateTo(if (left) -screenWidth * 1.5f else screenWidth * 1.5f)
            onSwipe(left)
            offsetX.snapTo(0f)
            rotation.snapTo(0f)
            scale.snapTo(REST_SCALE)
        }
    }

    private companion object {
        const val REST_SCALE = 0.9f
        const val MAX_ROTATION = 20f
    }
}

@Composable
fun rememberCardStackController(cardHeight: Dp): CardStackController {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val screenWidth = with(density) { LocalConfiguration.current.screenWidthDp.let { Dp(it.toFloat()) }.toPx() }
    val height = with(density) { cardHeight.toPx() }
    return remember(screenWidth, height) { CardStackController(scope, screenWidth, height) }
}

/** Drags the top card sideways; let go past the threshold it flies out, else it returns. */
@OptIn(ExperimentalMaterialApi::class)
fun Modifier.draggableStack(
    controller: CardStackController,
    thresholdConfig: (Float, Float) -> ThresholdConfig,
): Modifier = pointerInput(controller) {
    detectDragGestures(
        onDragEnd = {
            val threshold = with(thresholdConfig(0f, size.width.toFloat())) {
                computeThreshold(0f, size.width.toFloat())
            }
            controller.release(threshold)
        },
        onDragCancel = { controller.release(Float.MAX_VALUE) },
    ) { change, dragAmount ->
        change.consume()
        controller.drag(dragAmount.x)
    }
}

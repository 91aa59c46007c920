/*
 * Shows a list as a pile of up to three cards, with a dot indicator below that marks the top
 * card's position in the given list. State is a remembered mutable copy of the list plus two
 * indices. When a swipe completes, the controller's onSwipe callback rotates the copy and updates
 * the indicator index. The top card takes its offset and rotation from the same controller, and
 * the two cards beneath read its scale for their insets.
 */
package com.elvarix.mobileandroid.ui.general.carousel.swipeable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.elvarix.mobileandroid.ui.general.carousel.indicator.DotIndicator
import kotlin.math.abs
import kotlin.math.roundToInt

@ExperimentalMaterialApi
@Composable
fun <T> SwipeableCardStack(
    modifier: Modifier = Modifier,
    itemList: List<T>,
    cardHeight: Dp,
    margin: Dp = 6.dp,
    thresholdConfig: (Float, Float) -> ThresholdConfig = { _, _ -> FractionalThreshold(.2f) },
    content: @Composable (item: T) -> Unit
) {
    // An empty list draws nothing, not even the indicator, and returns before any state is
    // remembered.
    if (itemList.isEmpty()) return

    // The top card is the list's last item, so the indicator starts on the last dot.
    var itemListIndex by remember { mutableStateOf(itemList.size - 1) }
    var items by remember { mutableStateOf(itemList.toMutableList()) }
    var currentIndex by remember {
        mutableStateOf(items.size - 1)
    }
    // For example, a 200dp card with the default 6dp margin gives 218dp.
    val cardStackController = rememberCardStackController(cardHeight = 3 * margin + cardHeight)
    // The swiped card moves to index 0 and the next one becomes the top. For example, with
    // [a,b,c,d] the top is d; after a swipe the copy is [d,a,b,c], the top is c and the indicator
    // index becomes 2. indexOf picks the first match, so equal items share a dot.
    cardStackController.onSwipe = { left ->
        items.firstToLast()
        val item = items[currentIndex]
        itemListIndex = itemList.indexOf(item)
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = modifier
                .defaultMinSize(minHeight = cardHeight + margin),
        ) {
            if (items.size > 2) {
                // The term 10f - 10f * scale is zero at scale 1. At 0.9 it is 1, so this card's
                // bottom padding drops to zero and its horizontal inset grows to two margins.
                val scaleFactor = 10f

                Box(
                    modifier = Modifier
                        .padding(bottom = (1f - (scaleFactor - scaleFactor * cardStackController.scale.value)) * margin)
                        .padding(horizontal = (1f + (scaleFactor - scaleFactor * cardStackController.scale.value)) * margin)
                        .align(Alignment.Center)
                        .defaultMinSize(minHeight = cardHeight)
                        .shadow(0.dp, RoundedCornerShape(8.dp))
                ) {

                    // currentIndex stays at size - 1, so with more than two items this picks size
                    // - 3.
                    val index = if (currentIndex < 2)
                        items.size + currentIndex - 2
                    else
                        abs(currentIndex - 2)

                    val item = items.getOrNull(index)

                    if (item != null)
                        content(item)
                    else
                        content(items[index - 1])
                }
            }

            // At scale 1 this card has the top card's padding and sits right behind it. At 0.9 it
            // shifts down and inward by one margin.
            if (items.size > 1) {
                val scaleFactor = 10f

                Box(
                    modifier = Modifier
                        .padding(bottom = (2f - (scaleFactor - scaleFactor * cardStackController.scale.value)) * margin)
                        .padding(horizontal = (0f + (scaleFactor - scaleFactor * cardStackController.scale.value)) * margin)
                        .align(Alignment.Center)
                        .defaultMinSize(minHeight = cardHeight)
                        .shadow(0.dp, RoundedCornerShape(8.dp))
                ) {
                    // With currentIndex at size - 1, this is the item just under the top.
                    val item = items.getOrNull(abs(currentIndex - 1))

                    if (item != null)
                        content(item)
                    else
                        content(items[currentIndex - 2])
                }
            }

            // In a Box, later children draw above earlier ones, so the draggable card comes last.
            Box(
                modifier = Modifier
                    .padding(bottom = 2 * margin)
                    .align(Alignment.Center)
                    .defaultMinSize(minHeight = cardHeight)
                    .draggableStack(cardStackController, thresholdConfig)
                    .moveTo(cardStackController.offsetX.value, 0f)
                    .graphicsLayer(rotationZ = cardStackController.rotation.value)
                    .shadow(0.dp, RoundedCornerShape(8.dp))
            ) {
                val item = items.getOrNull(currentIndex)

                if (item != null)
                    content(item)
                else
                    content(items[currentIndex - 1])
            }
        }
        DotIndicator(
            itemSize = items.size,
            currentPage = itemListIndex,
            height = 8.dp,
            unselectedSize = 8.dp,
            selectedSize = 8.dp
        )
    }
}

@Composable
fun PreviewDotIndicator() {
    DotIndicator(
        itemSize = 5,
        currentPage = 2,
        height = 8.dp,
        unselectedSize = 8.dp,
        selectedSize = 8.dp
    )
}

/**
 * The element keeps its measured size, so the offset never moves siblings. placeRelative mirrors x
 * in right-to-left layouts.
 */
fun Modifier.moveTo(x: Float, y: Float) =
    this.then(Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.width, placeable.height) {
            placeable.placeRelative(x.roundToInt(), y.roundToInt())
        }
    })

/**
 * Moves the last element to the front, turning [a,b,c] into [c,a,b]. On an empty list, the index
 * size - 1 throws.
 */
fun <E> MutableList<E>.firstToLast() {
    val event = this[size - 1]
    removeAt(size - 1)
    add(0, event)
}

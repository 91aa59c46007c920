/*
 * Draws a pill-shaped two-state switch labelled ID and EN, with a black knob that slides between a
 * left and a right anchor. Tapping animates one swipeable state to the other anchor, waits
 * briefly, then reports whether the switch ended in the on state. Dragging is turned off, so taps
 * are the only input. Both label colours animate from the same state, so the label under the knob
 * turns white. Two previews show it starting off and on.
 */
package com.elvarix.mobileandroid.ui.articles.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.noRippleClickable

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LanguageSwitch(
    height : Dp = 32.dp,
    width : Dp = 64.dp,
    circleButtonPadding : Dp = 1.dp,
    stateOn : Int = 1,
    stateOff : Int = 0,
    initialValue : Int = 0,
    onCheckedChanged: (isChecked: Boolean) -> Unit
) {

    // initialValue should be either stateOff or stateOn, because the anchors map only those two
    // values. The default of 0 matches stateOff's default.
    val state = rememberSwipeableState(initialValue = initialValue)

    val idColor by androidx.compose.animation.animateColorAsState(
        targetValue = if (state.currentValue == stateOn) Color.Black else Color.White,
        label = "ID"
    )
    val enColor by androidx.compose.animation.animateColorAsState(
        targetValue = if (state.currentValue == stateOn) Color.White else Color.Black,
        label = "EN"
    )


    // The knob is a square of side height, so it can travel width minus height. With the defaults
    // that is 64dp − 32dp = 32dp, which is 64 px at density 2.
    val sizePx = with(LocalDensity.current) { (width - height).toPx() }
    // The left edge maps to stateOff and the end of the knob's travel maps to stateOn.
    // state.offset therefore lies between 0 and sizePx.
    val anchors = mapOf(0f to stateOff, sizePx to stateOn)

    val scope = rememberCoroutineScope()
    // swipeable is attached only to supply state and anchors. With enabled set to false, drags are
    // ignored and the knob moves only through animateTo in the click handler.
    Box(
        modifier = Modifier
            .height(height)
            .width(width)
            .clip(RoundedCornerShape(height))
            .border(1.dp, Color.Black, CircleShape)
            .swipeable(
                enabled = false,
                state = state,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                thresholds = { _, _ -> FractionalThreshold(0.3f) }
            )
            .background(Color.Transparent)
            .noRippleClickable {
                // The tap flips the state: stateOff goes to stateOn, and any other value goes to
                // stateOff.
                scope.launch {
                    if (state.currentValue == stateOff) {
                        state.animateTo(stateOn)
                    } else {
                        state.animateTo(stateOff)
                    }
                    // Because this runs after animateTo returns plus a 200 ms pause,
                    // onCheckedChanged reads the settled currentValue rather than the value from
                    // before the tap.
                    delay(200)
                    onCheckedChanged(state.currentValue == stateOn)
                }
            },
    ) {
        // The offset lambda reads state.offset during layout. The padding shrinks the black circle
        // by circleButtonPadding on every side.
        Box(
            modifier = Modifier
                .offset { IntOffset(state.offset.value.roundToInt(), 0) }
                .size(height)
                .padding(circleButtonPadding)
                .clip(RoundedCornerShape(200.dp))
                .background(Color.Black),
        )
        // The Row is drawn above the knob. Each label takes half the width through weight(1f), so
        // ID sits over the left anchor and EN over the right.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            ElvarixMediumText(
                modifier = Modifier
                    .padding(start = 9.dp, top = 6.dp, end = 0.dp, bottom = 6.dp)
                    .weight(1f),
                text = "ID",
                color = idColor,
                textAlign = TextAlign.Start
            )
            ElvarixMediumText(
                modifier = Modifier
                    .padding(start = 0.dp, top = 6.dp, end = 7.dp, bottom = 6.dp)
                    .weight(1f),
                text = "EN",
                color = enColor,
                textAlign = TextAlign.End
            )
        }

    }
}

/**
 * This preview starts the knob at the left anchor, since 0 equals the default stateOff.
 */
@Preview
@Composable
fun CustomSwitchPreviewOff() {
    LanguageSwitch(
        initialValue = 0,
        onCheckedChanged = {},
    )
}

/**
 * This preview starts the knob at the right anchor, since 1 equals the default stateOn.
 */
@Preview
@Composable
fun CustomSwitchPreviewOn() {
    LanguageSwitch(
        initialValue = 1,
        onCheckedChanged = {},
    )
}

/*
 * Collapsible sections that show or hide a body with an animation. The two-argument form wraps the
 * header in a tappable Box that keeps its own flag and passes that flag back as the header's
 * result. The three-argument form stores whatever the header returns as the expanded state, then
 * animates the body in or out. Both the header and the body receive the current state.
 */
package com.elvarix.mobileandroid.ui.general.expandable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.elvarix.mobileandroid.utils.rippleClickable

/** Form whose header only draws: a tap on it toggles the content. */
@Composable
fun ExpandableComponent(
    isExpanded: Boolean = false,
    header: @Composable (isExpanded: Boolean) -> Unit,
    content: @Composable (isExpanded: Boolean) -> Unit
) = ExpandableComponent(
    isExpanded = isExpanded,
    content = { expanded ->
        var toggled by remember { mutableStateOf(expanded) }
        Box(modifier = Modifier.rippleClickable { toggled = !toggled }) { header(toggled) }
        toggled
    },
    expandableContent = content,
)

/** Form whose content (the header part) returns the new expanded state itself. */
@JvmName("ExpandableComponentReturningState")
@Composable
fun ExpandableComponent(
    isExpanded: Boolean = false,
    content: @Composable (isExpanded: Boolean) -> Boolean,
    expandableContent: @Composable (isExpanded: Boolean) -> Unit
) {
    // Seeded from isExpanded only once, because remember has no key, so later changes to that
    // argument are ignored.
    var expanded by remember { mutableStateOf(isExpanded) }

    // Remembered so the transition is built once, not on every recomposition.
    val enter = remember {
        // The + runs both parts together: the body grows downward from its top edge while fading
        // up from 30% opacity, both over 300 ms.
        expandVertically(
            animationSpec = tween(
                durationMillis = 300,
            ),
            expandFrom = Alignment.Top,
        ) + fadeIn(
            animationSpec = tween(
                durationMillis = 300,
            ),
            initialAlpha = 0.3f,
        )
    }

    val exit = remember {
        // Mirrors the enter transition: the body collapses toward its top edge while fading out
        // over 300 ms.
        shrinkVertically(
            animationSpec = tween(
                durationMillis = 300,
            ),
            shrinkTowards = Alignment.Top,
        ) + fadeOut(
            animationSpec = tween(
                durationMillis = 300,
            ),
        )
    }

    // The header returns the new expanded state
    expanded = content(expanded)
    // On collapse, the body stays composed until the exit animation ends.
    AnimatedVisibility(
        visible = expanded,
        enter = enter,
        exit = exit
    ) {
        // During the exit animation this receives false.
        expandableContent(expanded)
    }
}

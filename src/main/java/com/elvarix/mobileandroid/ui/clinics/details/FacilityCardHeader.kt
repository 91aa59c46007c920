/*
 * Renders a clickable title row whose chevron flips when tapped, and keeps its own expanded flag.
 * The caller passes a starting flag and reads back the live value on each recomposition. The
 * header therefore owns the toggle state, and the caller only observes it.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText

private class FacilityCardHeader(
    private val title: String
) {
    // Header row that toggles the expanded state on click and reports the current state.
    @Composable
    operator fun invoke(
        expanded: Boolean
    ): Boolean {
        // Seeded from expanded only on first composition; later changes to the argument are
        // ignored because remember keeps the existing state.
        val currentExpanded = remember { mutableStateOf(expanded) }
        val transition = updateTransition(currentExpanded.value)
        // Animates between 0 degrees when collapsed and -180 when expanded, so the down-pointing
        // chevron turns to point up and eases back on collapse.
        val rotateIcon by transition.animateFloat(
            label = "rotate icon"
        ) { isExpanded ->
            if (isExpanded) -180f else 0f
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Writing the state schedules recomposition, which reruns the transition and
                    // makes the function return the flipped value.
                    currentExpanded.value = currentExpanded.value.not()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ElvarixStandardText(
                text = title,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
            // The 8dp start inset sits inside the 24dp size rather than adding to it, and the
            // rotation pivots on the center of that 24dp box.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotateIcon)
                    .padding(
                        start = 8.dp
                    )
            )
        }
        // Returned on every recomposition, so a caller reading this sees the toggle from the same
        // frame.
        return currentExpanded.value
    }
}

/*
 * Builds the checkmark content for an animated-visibility block: a Check icon tinted with the
 * given color, with no content description, so accessibility services skip it.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.multipleselect

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private fun PrimaryCheckboxCheckmark(
    checkmarkColor: Color
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = null,
        tint = checkmarkColor
    )
}

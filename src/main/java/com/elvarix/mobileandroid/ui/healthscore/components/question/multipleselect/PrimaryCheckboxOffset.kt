/*
 * Offset callback that ignores its argument and returns minus half of size, read as dp, in pixels.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.multipleselect

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class PrimaryCheckboxOffset(
    private val density: Density,
    private val size: Float
) : (Int) -> Int {
    override fun invoke(p1: Int): Int {
        // For size 24 at density 2, -12dp becomes -24 px.
        return density.run { (-0.5f * size).dp.roundToPx() }
    }

}

/*
 * Constrains the right-hand progress bar to span from the tier circle's end to the parent's end,
 * centred vertically.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NextProgressConstraint(
    private val circle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        // The -1 dp margin pulls the bar's start one dp over the circle's end, so the two overlap
        // instead of leaving a seam.
        constraint.start.linkTo(
            anchor = circle.end,
            margin = (-1).dp
        )
        constraint.end.linkTo(anchor = constraint.parent.end)
        constraint.linkTo(
            top = constraint.parent.top,
            bottom = constraint.parent.bottom
        )
        // fillToConstraints stretches the width across the start and end anchors rather than using
        // the bar's own width.
        constraint.width = Dimension.fillToConstraints
    }
}

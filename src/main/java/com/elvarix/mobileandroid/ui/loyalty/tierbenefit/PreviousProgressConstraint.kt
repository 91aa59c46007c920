/*
 * Constrains the left-hand progress bar to span from the parent's start to the tier circle's
 * start, centred vertically.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PreviousProgressConstraint(
    private val circle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(anchor = constraint.parent.start)
        // The -1 dp margin pushes the bar's end one dp past the circle's start, so the two overlap
        // instead of leaving a seam.
        constraint.end.linkTo(
            anchor = circle.start,
            margin = (-1).dp
        )
        constraint.linkTo(
            top = constraint.parent.top,
            bottom = constraint.parent.bottom
        )
        // fillToConstraints stretches the width across the start and end anchors rather than using
        // the bar's own width.
        constraint.width = Dimension.fillToConstraints
    }
}

/*
 * Pins an element to all four parent edges, centring it in the parent; it keeps no state, so one
 * shared instance serves every caller.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override operator fun invoke(constraint: ConstrainScope) {
        constraint.linkTo(
            start = constraint.parent.start,
            top = constraint.parent.top,
            end = constraint.parent.end,
            bottom = constraint.parent.bottom,
        )
    }
}

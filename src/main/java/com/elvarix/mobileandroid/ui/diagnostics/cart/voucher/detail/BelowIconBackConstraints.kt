/*
 * Constraint block that places an element 97dp below a back-icon reference and stretches it
 * between the parent's edges, with 16dp margins on each side.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BelowIconBackConstraints(
    private val iconBack: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(iconBack.bottom, margin = 97.dp)
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
        scope.end.linkTo(scope.parent.end, margin = 16.dp)
        // Without fillToConstraints the width would wrap its content, and the start and end links
        // would only centre the element instead of stretching it to the margins.
        scope.width = Dimension.fillToConstraints
    }
}

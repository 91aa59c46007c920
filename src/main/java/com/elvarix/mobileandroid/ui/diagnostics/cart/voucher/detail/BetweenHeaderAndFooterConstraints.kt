/*
 * Constraint block that fills the vertical gap between a header card and a footer button: 4dp
 * below the header, flush against the footer's top, with 16dp side margins.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BetweenHeaderAndFooterConstraints(
    private val cardHeader: ConstrainedLayoutReference,
    private val buttonFooter: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(cardHeader.bottom, margin = 4.dp)
        scope.bottom.linkTo(buttonFooter.top)
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
        scope.end.linkTo(scope.parent.end, margin = 16.dp)
        // The height comes from the two vertical links, so the element grows or shrinks with the
        // gap; width is not set, so it keeps its own size.
        scope.height = Dimension.fillToConstraints
    }
}

/*
 * Shared constraint object that pins an element to the parent's top edge and stretches it across
 * the full parent width, with no margins.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FullWidthConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints makes the start and end links set the width instead of only centring
        // the element.
        scope.width = Dimension.fillToConstraints
    }
}

/*
 * Constraint block that anchors an element 12dp under a sheet-indicator reference and 16dp from
 * the parent's start.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowSheetIndicatorConstraints(
    private val sheetIndicator: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(sheetIndicator.bottom, margin = 12.dp)
        // No end link or width is set, so the element keeps its own width and stays aligned to the
        // start.
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
    }
}

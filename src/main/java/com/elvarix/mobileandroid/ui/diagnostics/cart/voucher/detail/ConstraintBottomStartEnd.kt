/*
 * Reusable constraint function that anchors a layout's bottom to its parent's bottom and centers
 * it horizontally between the parent's start and end.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import androidx.constraintlayout.compose.ConstrainScope

private data object ConstraintBottomStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/*
 * Shared constraint object that places an element 8dp below the parent's top, centred horizontally
 * at its own width.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object HeaderConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 8.dp)
        scope.start.linkTo(scope.parent.start)
        // Linking both sides without setting a width centres the element rather than stretching
        // it.
        scope.end.linkTo(scope.parent.end)
    }
}

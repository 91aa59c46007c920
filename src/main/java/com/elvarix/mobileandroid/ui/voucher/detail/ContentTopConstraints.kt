/*
 * Pins an element 8 dp below the parent's top and centres it between the parent's start and end;
 * its width is left to its content.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ContentTopConstraints : (ConstrainScope) -> Unit{
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(parent.top, margin = 8.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

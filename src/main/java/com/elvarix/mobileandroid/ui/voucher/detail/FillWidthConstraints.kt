package com.elvarix.mobileandroid.ui.voucher.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Pins an element to the parent's top and spans it across the parent's full width. This works
 * because both start and end are linked to the parent and the width fills the space between those
 * links.
 */
object FillWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}

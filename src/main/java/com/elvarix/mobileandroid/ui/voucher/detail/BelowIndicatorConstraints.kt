/*
 * Positions a layout element 12 dp below the bottom of the given sheet indicator and 16 dp in from
 * the parent's start; its end is left unconstrained, so its width follows its content.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowIndicatorConstraints(private val sheetIndicator: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(sheetIndicator.bottom, margin = 12.dp)
        start.linkTo(parent.start, margin = 16.dp)
    }
}

/*
 * Places an element 97 dp below the bottom of the iconBack reference, with 16 dp margins from the
 * parent's start and end.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class IconBackConstraints(private val iconBack: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(iconBack.bottom, margin = 97.dp)
        start.linkTo(parent.start, margin = 16.dp)
        end.linkTo(parent.end, margin = 16.dp)
        // Filling to constraints makes the width the parent's width minus both margins, for
        // example 360 − 16 − 16 = 328 dp.
        width = Dimension.fillToConstraints
    }
}

/*
 * Constraint block that hangs a child under an image header, inset 16dp from both parent sides,
 * with its width filling that span.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ImageHeaderConstraints constructor(
    val imageHeader: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        // The negative margin places the child's top 20dp above the header's bottom, so the two
        // overlap.
        constrainScope.top.linkTo(anchor = imageHeader.bottom, margin = (-20).dp)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start, margin = 16.dp)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end, margin = 16.dp)
        constrainScope.width = Dimension.fillToConstraints
    }
}

/*
 * Constraint block that places a layout child between a header reference and a footer reference,
 * inset 16dp from each parent side.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CardToFooterConstraints constructor(
    val cardHeader: ConstrainedLayoutReference,
    val buttonFooter: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = cardHeader.bottom, margin = 4.dp)
        constrainScope.bottom.linkTo(anchor = buttonFooter.top)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start, margin = 16.dp)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end, margin = 16.dp)
        // fillToConstraints sets the height to the span from 4dp under the header down to the
        // footer's top, not to the content's height.
        constrainScope.height = Dimension.fillToConstraints
    }
}

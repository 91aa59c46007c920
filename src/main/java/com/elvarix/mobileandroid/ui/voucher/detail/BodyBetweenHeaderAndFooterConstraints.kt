/*
 * Stretches a body element vertically into the gap between a header and a footer reference, with
 * 16 dp side margins.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BodyBetweenHeaderAndFooterConstraints(
    private val cardHeader: ConstrainedLayoutReference,
    private val buttonFooter: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(cardHeader.bottom, margin = 4.dp)
        bottom.linkTo(buttonFooter.top)
        start.linkTo(parent.start, margin = 16.dp)
        end.linkTo(parent.end, margin = 16.dp)
        // This needs both the top and the bottom links above. The height becomes the space from 4
        // dp under the header's bottom to the footer's top.
        height = Dimension.fillToConstraints
    }
}

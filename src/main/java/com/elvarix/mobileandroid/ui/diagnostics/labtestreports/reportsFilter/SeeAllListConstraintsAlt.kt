/*
 * Uses the same list placement as SeeAllListConstraints, except the list's bottom meets the
 * button's top with no margin.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SeeAllListConstraintsAlt(
    private val header: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(header.bottom)
            start.linkTo(parent.start)
            bottom.linkTo(button.top)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            // The list wraps its content but never grows past the button, because its bottom is
            // linked to the button's top.
            height = Dimension.preferredWrapContent
        }
    }
}

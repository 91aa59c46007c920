/*
 * Places a list between a header above and a button below inside a ConstraintLayout, and spans the
 * parent's full width.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SeeAllListConstraints(
    private val header: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(header.bottom)
            start.linkTo(parent.start)
            // The 50 dp margin leaves a gap between the list's bottom and the button's top.
            bottom.linkTo(button.top, margin = 50.dp)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            // preferredWrapContent lets the list take its content height but shrink when the space
            // between header and button is smaller.
            height = Dimension.preferredWrapContent
        }
    }
}

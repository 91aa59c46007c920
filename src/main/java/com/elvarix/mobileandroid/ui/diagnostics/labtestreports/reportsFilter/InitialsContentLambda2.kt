/*
 * A constraint block that places a composable in the vertical gap between the header and button
 * references, stretched across the parent's width. Both references must belong to the same
 * ConstraintLayout as the constrained item.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class InitialsContentLambda2(
    private val header: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(header.bottom)
            start.linkTo(parent.start)
            bottom.linkTo(button.top)
            end.linkTo(parent.end)
            // fillToConstraints makes the width span from the parent's start to its end, not the
            // content's width.
            width = Dimension.fillToConstraints
            // The height follows the content but shrinks to fit between header and button when the
            // content is taller.
            height = Dimension.preferredWrapContent
        }
    }

}

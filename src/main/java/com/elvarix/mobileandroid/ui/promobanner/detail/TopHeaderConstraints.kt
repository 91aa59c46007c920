/*
 * Constraint block that places a child directly below a top header with no margin and links it to
 * both parent side edges.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopHeaderConstraints constructor(
    val topHeader: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topHeader.bottom)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end)
        // The width spans the parent from edge to edge; otherwise the child would wrap its content
        // and sit centered.
        constrainScope.width = Dimension.fillToConstraints
    }
}

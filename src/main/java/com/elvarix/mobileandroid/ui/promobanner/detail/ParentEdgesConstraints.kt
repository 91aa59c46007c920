/*
 * Singleton constraint block that pins a child to the parent's top, start and end edges; it sets
 * no bottom link and no size.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = constrainScope.parent.top)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end)
    }
}

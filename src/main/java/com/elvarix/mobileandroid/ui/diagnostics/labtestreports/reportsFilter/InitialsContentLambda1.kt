/*
 * A constraint block that pins a composable to the top of its parent and centres it horizontally
 * between the parent's start and end.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.constraintlayout.compose.ConstrainScope

object InitialsContentLambda1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}

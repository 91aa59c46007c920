/*
 * A constraint block that anchors a composable to the bottom of its parent and centres it
 * horizontally between the parent's start and end.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.constraintlayout.compose.ConstrainScope

object InitialsContentLambda4 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {

            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }

}

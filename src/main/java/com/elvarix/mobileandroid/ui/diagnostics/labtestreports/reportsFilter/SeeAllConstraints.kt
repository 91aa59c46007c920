/*
 * Pins an element's start, bottom and end edges to its ConstraintLayout parent, with the top left
 * free, so the element sits along the parent's bottom edge.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.constraintlayout.compose.ConstrainScope

import kotlin.Unit

internal object SeeAllConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.bottom.linkTo(constrain.parent.bottom)
        constrain.end.linkTo(constrain.parent.end)
    }
}

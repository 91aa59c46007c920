/*
 * Returns a ConstraintLayout constraint block that pins a child to the parent's bottom edge and
 * stretches it across the parent's full width.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

@Suppress("FunctionName")
private fun OrderDetailsBottomConstraints(): ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.matchParent
}

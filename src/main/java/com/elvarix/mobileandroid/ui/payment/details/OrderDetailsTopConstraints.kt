/*
 * Pins an element to the parent's top, spanning the parent with 16dp side margins.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object OrderDetailsTopConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
    constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
    // No bottom link or height is set here, so height stays at the scope's default.
    constrainAs.width = Dimension.matchParent
  }
}

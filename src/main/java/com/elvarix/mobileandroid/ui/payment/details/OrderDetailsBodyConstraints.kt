/*
 * Places a body element vertically between a header and a button, spanning the parent with 16dp
 * side margins.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OrderDetailsBodyConstraints(
  private val header: ConstrainedLayoutReference,
  private val button: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(header.bottom)
    constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
    constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
    constrainAs.bottom.linkTo(button.top)
    constrainAs.width = Dimension.matchParent
    // Wraps content but stays within the header-to-button span, so tall content is limited to that
    // gap rather than overlapping either neighbour.
    constrainAs.height = Dimension.preferredWrapContent
  }
}

/*
 * Pins a composable to the bottom of its parent and stretches it between the parent's start and
 * end edges, as a constrainAs block.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ServingSheetConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.fillToConstraints
    }

}

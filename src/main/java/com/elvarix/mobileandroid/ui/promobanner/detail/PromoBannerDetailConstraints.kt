/*
 * Anchors a ConstraintLayout child to the parent's bottom edge and both side edges.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import androidx.constraintlayout.compose.ConstrainScope

internal val PromoBannerDetailConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

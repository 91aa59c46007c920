/*
 * Supplies the default spring spec for Boolean transition segments, ignoring the segment passed
 * in, and is private to this file.
 */
package com.elvarix.mobileandroid.design.cart

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

private object CartItemAnimationSpec {
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): SpringSpec<Float> =
        spring()
}

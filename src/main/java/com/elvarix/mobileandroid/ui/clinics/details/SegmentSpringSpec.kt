/*
 * Gives a default float spring spec for Boolean transitions, whichever segment is running, so both
 * directions animate alike.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

object SegmentSpringSpec {
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): SpringSpec<Float> = spring()
}

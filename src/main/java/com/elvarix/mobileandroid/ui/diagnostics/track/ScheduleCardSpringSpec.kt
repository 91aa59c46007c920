/*
 * Supplies the Float animation spec for a Boolean transition. Every segment gets a default spring,
 * whichever states it moves between.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

internal object ScheduleCardSpringSpec {
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): SpringSpec<Float> =
        spring()
}

/*
 * Supplies the animation spec for a boolean transition: a default spring() for Float values,
 * whichever way the transition moves.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

private object PaymentGroupCardExpandSpec {
  @Composable
  fun invoke(segment: Transition.Segment<Boolean>): SpringSpec<Float> = spring()
}

/*
 * Builds a Compose brush whose three-colour horizontal gradient keeps stretching and restarting,
 * producing a moving shimmer effect.
 */
package com.elvarix.mobileandroid.ui.general.shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource

import com.galralin.patient.R

@Composable
fun shimmerBrush(): Brush {
  val shimmerColors =
    listOf(
      colorResource(R.color.shimmer_gradient_1),
      colorResource(R.color.shimmer_gradient_2),
      colorResource(R.color.shimmer_gradient_3))

  val transition = rememberInfiniteTransition()
  // Runs from 0 to 1000 over 800 ms, then jumps back to 0 and repeats. Reading its value below
  // makes the calling composable recompose on every frame.
  val translateAnimation =
    transition.animateFloat(
      initialValue = 0f,
      targetValue = 1000f,
      animationSpec =
        infiniteRepeatable(tween(800), repeatMode = RepeatMode.Restart))

  // The gradient ends at x equal to the animated value. At the end of a cycle the colours span
  // 1000 px, and past the end the last colour is clamped.
  return Brush.linearGradient(
    colors = shimmerColors,
    start = Offset.Zero,
    end = Offset(x = translateAnimation.value, y = 0f))
}

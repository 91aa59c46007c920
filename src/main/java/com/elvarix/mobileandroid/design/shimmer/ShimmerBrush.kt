/*
 * Returns an animated gradient brush for shimmer placeholders: three resource colors run left to
 * right, and the gradient's end point sweeps along x from 0 to 1000 every 800 ms.
 */
package com.elvarix.mobileandroid.design.shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.elvarix.mobileandroid.design.R

@Composable
fun shimmerBrush(): Brush {
    val colors = listOf(
        colorResource(id = R.color.shimmer_gradient_1),
        colorResource(id = R.color.shimmer_gradient_2),
        colorResource(id = R.color.shimmer_gradient_3)
    )

    val transition = rememberInfiniteTransition()
    // Restart snaps the value back to 0 instead of reversing, and reading value during composition
    // recomposes the caller on each frame.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800,
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // Start stays at the origin, so the bands stretch rather than slide: at 500 the colors span x
    // 0 to 500 and are clamped beyond that.
    return Brush.linearGradient(
        colors,
        start = Offset.Zero,
        end = Offset(x = translateAnimation.value, y = 0f),
    )
}

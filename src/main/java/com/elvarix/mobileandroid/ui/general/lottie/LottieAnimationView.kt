/*
 * Plays a Lottie animation loaded from a raw resource and reports when it ends.
 * rememberLottieComposition loads animationRes, animateLottieCompositionAsState turns it into a
 * progress value from 0 to 1, and an effect watching that progress invokes onAnimationFinished.
 */
package com.elvarix.mobileandroid.ui.general.lottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieAnimationView(
    animationRes: Int,
    modifier: Modifier = Modifier,
    onAnimationFinished: () -> Unit = {}
) {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animationRes))
    val progress by animateLottieCompositionAsState(composition = composition)

    // Keyed on progress, so the check reruns on each new value; with the default single iteration,
    // progress reaches 1f once and then stays there, so the callback fires once.
    LaunchedEffect(progress) {
        if (progress == 1f) {
            onAnimationFinished()
        }
    }

    LottieAnimation(
        composition = composition,
        modifier = modifier,
    )
}

/*
 * Draws a row of equal-width rounded segments, one per step: earlier steps are full, the current
 * one fills over time and later ones stay empty. A single Animatable holds the fill fraction and
 * is shared by two effects. One resets it to zero when currentStep changes. The other stops or
 * resumes it when paused flips. When the fraction reaches 1, onFinished gets the completed step.
 */
package com.elvarix.mobileandroid.ui.onboarding.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galralin.patient.R

@Composable
fun SlicedProgressBar(
    modifier: Modifier = Modifier,
    steps: Int,
    currentStep: Int,
    paused: Boolean,
    trackColor: Color = colorResource(id = R.color.primary_white),
    progressColor: Color = colorResource(id = R.color.accent_color),
    onFinished: (Int) -> Unit
) {

    // The fraction from 0 to 1 is kept across recompositions, and only the current segment reads
    // it.
    val percent = remember { Animatable(0f) }

    LaunchedEffect(currentStep) {
        percent.snapTo(0f)
        // This is skipped while paused, so a step change during a pause leaves the new segment
        // empty until it resumes.
        if (!paused) animateProgressBar(percent) { onFinished(currentStep) }
    }

    LaunchedEffect(paused) {
        // On first composition both effects start an animation, but a new animateTo on the same
        // Animatable cancels the running one, so onFinished is reached once.
        if (paused) percent.stop() else {
            animateProgressBar(percent) { onFinished(currentStep) }
        }
    }

    Row(
        modifier = modifier
            .height(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until steps) {
            Row(
                modifier = Modifier
                    .height(5.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .weight(1f)
                    .background(trackColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Current step fills by the animated fraction, earlier steps fill completely
                var progress = Modifier
                    .background(progressColor)
                    .fillMaxHeight()
                // The currentStep branch must come first because 0..currentStep also matches it.
                // With currentStep 1, index 0 is full, index 1 is partial and index 2 is empty.
                progress = when (index) {
                    currentStep -> progress.fillMaxWidth(percent.value)
                    in 0..currentStep -> progress.fillMaxWidth(1f)
                    else -> progress
                }

                Box(modifier = progress, contentAlignment = Alignment.TopStart) {}
            }
            // Gaps go only between segments, not after the last.
            if (index < steps - 1) Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

private suspend fun animateProgressBar(
    percent: Animatable<Float, AnimationVector1D>,
    duration: Long = 5000L,
    onFinished: () -> Unit,
) {
    // The duration scales with what is left, keeping the speed constant after a resume. Resuming
    // at 0.4 gives 5000 × 0.6 = 3000 ms.
    percent.animateTo(
        1f,
        animationSpec = tween(
            (duration * (1f - percent.value)).toInt(),
            easing = LinearEasing
        )
    )

    // This is reached only when animateTo ends without being cancelled by stop or a newer
    // animation.
    onFinished()
}

@Preview(showBackground = true)
@Composable
fun SlicedProgressBarPreview() {
    SlicedProgressBar(
        steps = 3,
        currentStep = 1,
        paused = false,
        onFinished = {})
}

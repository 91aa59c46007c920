/*
 * Holds one shared composable lambda that draws an empty full-width box in the primary white
 * color; keeping it in a singleton object reuses the same instance instead of creating a new one.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galralin.patient.R

internal object ComposableSingletonsExerciseActiveScreenKt {
    // Full-width white box without content
    val `lambda-1` =
        composableLambdaInstance(
            1432241145,
            false,
            @Composable {
                // With no children and no height modifier, the box takes the smallest height its
                // parent allows.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.primary_white)),
                )
            },
        )
}

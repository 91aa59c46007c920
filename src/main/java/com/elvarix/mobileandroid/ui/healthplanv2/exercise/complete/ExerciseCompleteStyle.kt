/*
 * Bundles a list of colors, a title, a drawable resource id and a description into one immutable
 * value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class ExerciseCompleteStyle(
    val colors: List<Color>,
    val title: String,
    @DrawableRes val drawableResId: Int,
    val description: String
)

/*
 * Float helpers for defaulting null values and rounding to whole numbers.
 */
package com.elvarix.mobileandroid.utils

import kotlin.math.roundToInt

fun Float?.replaceIfNull(
    replacementValue: Float = 0F
): Float {
    return this ?: replacementValue
}

fun Float.roundUp(): Float {
    // Rounds halves up, e.g. 2.5F gives 3.0F; NaN throws.
    return (this * 1F).roundToInt() / 1F
}

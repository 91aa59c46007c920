package com.elvarix.mobileandroid.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

object Constants {
    /** Paints a bitmap without colour saturation (used by Bitmap.toGrayscale). */
    val grayPaint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }
}

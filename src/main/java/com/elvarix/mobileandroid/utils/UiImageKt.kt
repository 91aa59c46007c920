/*
 * Draws the bitmap onto a new ARGB_8888 bitmap of the same size through a shared gray paint,
 * leaving the source untouched.
 */
@file:JvmName("UiImageKt")

package com.elvarix.mobileandroid.utils

import android.graphics.Bitmap
import android.graphics.Canvas

fun Bitmap.toGrayscale(): Bitmap {
    val bmpGrayscale = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmpGrayscale)
    canvas.drawBitmap(this, 0f, 0f, Constants.grayPaint)
    return bmpGrayscale
}

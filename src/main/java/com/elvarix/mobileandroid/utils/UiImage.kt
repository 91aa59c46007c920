/*
 * Models an image as either a local drawable or a URL and turns it into a Compose Painter. URLs
 * load through Coil and show one drawable while loading and on error. Drawables can be drawn in
 * grayscale through toGrayscale.
 */
package com.elvarix.mobileandroid.utils

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R

sealed class UiImage {
    data class DrawableResource(
        @DrawableRes val imageDrawable: Int
    ) : UiImage()

    data class DynamicImage(
        val imageUrl: String,
        @DrawableRes
        val placeHolderDrawable: Int = R.drawable.bg_placeholder_ui_image
    ) : UiImage()

    @Composable
    fun asPainter(
        shouldBeGrayScale: Boolean = false,
    ): Painter = when (this) {
        is DynamicImage -> {
            val context = LocalContext.current
            val imageRequest = ImageRequest.Builder(context)
                .data(imageUrl)
                .placeholder(placeHolderDrawable)
                .error(placeHolderDrawable)
                .build()
            rememberAsyncImagePainter(imageRequest)
        }

        is DrawableResource -> {
            // Converts the drawable to a grayscale bitmap on every call, with nothing remembered,
            // and falls back to the plain resource if the drawable can't be loaded.
            if (shouldBeGrayScale) {
                val context = LocalContext.current
                val imageBitmap =
                    ContextCompat.getDrawable(context, this.imageDrawable)?.toBitmap()
                        ?.toGrayscale()
                        ?.asImageBitmap()
                imageBitmap?.let { BitmapPainter(it) } ?: painterResource(id = this.imageDrawable)
            } else {
                painterResource(id = this.imageDrawable)
            }
        }
    }
}

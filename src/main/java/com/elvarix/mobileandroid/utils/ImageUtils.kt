package com.elvarix.mobileandroid.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.draw.DrawModifier
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Shrinks picked images before upload and draws content in grey.
 */
class ImageUtils(private val context: Context) {

    /**
     * Decodes the image at uri and writes it as JPEG into the cache folder, lowering the quality
     * until it fits in 512 KB (or quality reaches 10). An unreadable image gives an empty file.
     */
    fun compressImage(uri: Uri): File {
        val file = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        val stream = ByteArrayOutputStream()
        if (bitmap != null) {
            var quality = 100
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            while (stream.size() > MAX_COMPRESSED_SIZE && quality > 10) {
                stream.reset()
                quality -= 10
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            }
        }
        file.writeBytes(stream.toByteArray())
        return file
    }

    /** Size of file in bytes, 0 when it does not exist. */
    fun getFileSize(file: File): Long = file.length()

    /** Draws the content it modifies fully desaturated. */
    class GreyScaleModifier : DrawModifier {
        override fun ContentDrawScope.draw() {
            val paint = Paint().apply {
                colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
            }
            drawIntoCanvas { canvas ->
                canvas.saveLayer(Rect(Offset.Zero, size), paint)
                drawContent()
                canvas.restore()
            }
        }
    }

    private companion object {
        const val MAX_COMPRESSED_SIZE = 512 * 1024
    }
}

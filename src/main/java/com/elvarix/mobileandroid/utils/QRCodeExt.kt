/*
 * Encodes a string as a QR code with ZXing and paints the resulting bit matrix into a bitmap of
 * the requested size, one black or white pixel per matrix cell.
 */
package com.elvarix.mobileandroid.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

fun String.getQrCodeFromString(
    width: Int = 512,
    height: Int = 512
): Bitmap {
    val writer = QRCodeWriter()
    val hints = HashMap<EncodeHintType, Any>()
    // Zero margin drops the quiet-zone border, so the code fills the whole bitmap.
    hints[EncodeHintType.MARGIN] = 0

    val bitMatrix = writer.encode(
        this,
        BarcodeFormat.QR_CODE,
        width, height,
        hints
    )
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    for (x in 0 until width) {
        for (y in 0 until height) {
            bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}

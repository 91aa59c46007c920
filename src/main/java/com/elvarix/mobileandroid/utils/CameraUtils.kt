package com.elvarix.mobileandroid.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.IOException

/**
 * Builds a FileProvider content URI for a new image file with the given name. It returns null when
 * no file is made or an IOException is thrown.
 */
fun Context.getFileUriForImageOutput(fileName: String): Uri? {
    try {
        return createImageFile(fileName)?.let {
            FileProvider.getUriForFile(
                this,
                "com.galralin.patient.provider",
                it,
            )
        }
    } catch (e: IOException) {
        return null
    }
}

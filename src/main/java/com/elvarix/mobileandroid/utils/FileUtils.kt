/*
 * Android file helpers that read name, size and MIME type from content URIs. They also copy a
 * content URI into a cache file, recompressing large images, and check a PDF's creator metadata.
 * Others queue and look up DownloadManager downloads and share files through FileProvider.
 * fileFromContentUri relies on getFileExtension, compressImage and copy. retrieveDownloadedFile
 * needs an id from DownloadManager.enqueue, which downloadFile does not return.
 */
package com.elvarix.mobileandroid.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * createTempFile inserts random characters between the name and ".jpg". It throws if fileName is
 * shorter than three characters.
 */
fun Context.createImageFile(fileName: String): File =
    File.createTempFile(fileName, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES))

/**
 * Returns "" when uri is null or the query yields no cursor. Otherwise it reads the display name
 * from the first row and closes the cursor through use.
 */
fun Activity.getFilenameFromUri(uri: Uri?): String {
    if (uri != null)
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            return cursor.run {
                val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                moveToFirst()
                getString(nameIndex)
            }
        }

    return ""
}

/**
 * The size is parsed from text and capped at Int.MAX_VALUE, so a 3 GB file reports 2147483647. A
 * missing or unparsable size gives 0.
 */
fun Activity.getFileSizeFromUri(uri: Uri?): Int {
    if (uri != null) contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        return cursor.run {
            val nameIndex = getColumnIndex(OpenableColumns.SIZE)
            moveToFirst()
            getString(nameIndex)?.toLongOrNull()?.coerceAtMost(Int.MAX_VALUE.toLong())?.toInt() ?: 0
        }
    }
    return 0
}

/**
 * Null when uri is null or the resolver knows no MIME type for it.
 */
fun Activity.getFileTypeFromUri(uri: Uri?): String? {
    val cR: ContentResolver = contentResolver
    return uri?.let { cR.getType(it) }
}

// A PDF is treated as unsafe when its creator matches the known XSS-carrying editor signature
fun isPDFXSSSecured(file: File?): Boolean {
    if (file == null) {
        return false
    }
    // Load errors propagate to the caller.
    val document =
        PDDocument.load(file.absoluteFile)
    // Returns true for any other creator, including a null one; use closes the document.
    return document.use { it.documentInformation.creator != "迅捷PDF编辑器 7.0.324.2" }
}

/**
 * Output always goes to the same cache name, so each call overwrites the previous copy. Returns
 * null for a null uri or any copy failure.
 */
fun Activity.fileFromContentUri(uri: Uri?, fileSize: Int?): File? {
    if (uri == null) {
        return null
    }
    val extension = getFileExtension(this, uri)
    // With no extension known for the MIME type, the file is named just temp_file.
    val fileName = "temp_file" + (if (extension != null) ".$extension" else "")
    val tempFile = File(cacheDir, fileName)
    tempFile.createNewFile()
    contentResolver.openInputStream(uri).use { inputStream ->
        val oStream = FileOutputStream(tempFile)
        var iStream = inputStream
        try {
            // Only images larger than 524288 bytes with a known fileSize are re-encoded. For
            // example, a 600 KB png is decoded and replaced by JPEG bytes from compressImage.
            if (fileSize != null
                && (extension == "jpg" || extension == "jpeg" || extension == "png") && fileSize > (512 * 1024)
            ) {
                val bitmap = BitmapFactory.decodeStream(inputStream)
                iStream = ByteArrayInputStream(compressImage(bitmap))
            }
            // If openInputStream returned null, nothing is copied and the empty file is still
            // returned.
            iStream?.let { copy(it, oStream) }
            oStream.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            oStream.close()
            // Closes either the compressed buffer or the original stream; use also closes the
            // original.
            iStream?.close()
        }
    }
    return tempFile
}

private fun getFileExtension(context: Context, uri: Uri): String? {
    val mimeType = context.contentResolver.getType(uri)
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
}

/**
 * Quality drops in steps of 10 from 100 until the JPEG is at most 512 KB. That means at most 11
 * encodings, and at quality 0 the result can still exceed the limit.
 */
private fun compressImage(image: Bitmap): ByteArray {
    var actualQuality = 100
    val stream = ByteArrayOutputStream()
    stream.use {
        image.compress(Bitmap.CompressFormat.JPEG, actualQuality, stream)
        while (stream.toByteArray().size > (512 * 1024) && actualQuality > 0) {
            stream.reset()
            actualQuality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, actualQuality, stream)
        }
    }

    return stream.toByteArray()
}

/**
 * Copies 8 KB chunks until read returns -1; a zero-length read also stops the loop.
 */
private fun copy(source: InputStream, target: OutputStream) {
    val buf = ByteArray(8192)
    var length: Int
    while (source.read(buf).also { length = it } > 0) {
        target.write(buf, 0, length)
    }
}

/**
 * Saves into the public Downloads directory under fileName. Any error is shown as a short toast
 * with the exception message.
 */
fun Context.downloadFile(
    url: String, fileName: String, mimeType: String? = null
) {
    try {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setDescription(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName
            )
        mimeType?.let { request.setMimeType(mimeType) }
        val downloadManager =
            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)

    } catch (e: Exception) {
        Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Returns null when no row matches the id, the status is not successful, or the local URI has no
 * path.
 */
fun Context.retrieveDownloadedFile(downloadId: Long): File? {
    val downloadManager = this
        .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val query: DownloadManager.Query = DownloadManager.Query()

    query.setFilterById(downloadId)

    Log.d("AgoraChat", "=== downloaded files ===")
    downloadManager.query(query).use { cursor: Cursor ->
    if (cursor.moveToFirst()) {
        Log.d("AgoraChat", "col names: ${cursor.columnNames}")
        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            val uriString =
                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            // take the decoded path from the "file://" URI
            val localUri =
                Uri.parse(uriString).path ?: return null
            val file = File(localUri)
            Log.d("AgoraChat", "file uri: $uriString")
            Log.d("AgoraChat", "file path: ${file.path}")
            return file
        }
    }
    }

    return null
}

fun Context.shareFile(file: File) {
    if (file.exists()) {
        // Must match a FileProvider authority declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        val authority = "com.galralin.patient.provider"
        val fileURI: Uri = FileProvider.getUriForFile(this, authority, file)

        val extension = file.extension
        // Unknown extensions give a null MIME type, so the intent carries no type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = mimeType
        intent.putExtra(Intent.EXTRA_STREAM, fileURI)
        startActivity(intent)
    }
}

/*
 * Stand-in for the phone's gallery and camera apps, which the host (Robolectric) does not have: the
 * system's document picker that answers the app's GetContent / OpenDocument requests, and the camera app
 * that answers its TakePicture requests. A picked picture is served as the phone's media documents
 * provider serves it (a content Uri with its display name, size and type; its bytes through the host's
 * content resolver, as the host's ParcelFileDescriptor cannot close a file without access to
 * java.io.FileDescriptor's internals); a captured one is written to the Uri the app gave the camera
 * (the app's FileProvider, whose files the host closes only in a JVM started with
 * --add-opens java.base/java.io=ALL-UNNAMED, as the app's own read of that Uri needs too).
 */
package com.elvarix.mobileandroid.start

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URLConnection

/**
 * Answers the app's pending pick (GetContent, OpenDocument) or capture (TakePicture) request with the
 * picture in the file, as the phone's gallery or camera would; false when no such request waits.
 */
fun AppHost.pick(file: File): Boolean {
    val activity = topActivity ?: return false
    val request = systemRequests.lastOrNull { it.action in PhoneGallery.PICK_ACTIONS || it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        ?: return false
    systemRequests -= request
    if (request.action == MediaStore.ACTION_IMAGE_CAPTURE) {
        // the camera writes its picture where the app asked
        val output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java) ?: return false
        activity.contentResolver.openOutputStream(output)?.use { it.write(file.readBytes()) } ?: return false
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
    } else {
        val picked = PhoneGallery.add(file)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
    settle()
    return true
}

/** The phone's media documents provider: each picked file under a document Uri of its own. */
class PhoneGallery : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val file = files[uri] ?: return null
        val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        return MatrixCursor(columns).apply {
            addRow(columns.map { column ->
                when (column) {
                    OpenableColumns.DISPLAY_NAME -> file.name
                    OpenableColumns.SIZE -> file.length()
                    else -> null
                }
            })
        }
    }

    override fun getType(uri: Uri): String? = files[uri]?.let { URLConnection.guessContentTypeFromName(it.name) }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        private const val AUTHORITY = "com.android.providers.media.documents"
        val PICK_ACTIONS = setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT)
        private val files = LinkedHashMap<Uri, File>()

        /** Puts the file in the gallery (bringing the provider up when it is not running) and gives its Uri. */
        fun add(file: File): Uri {
            val running = RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient(AUTHORITY)
            if (running == null) Robolectric.setupContentProvider(PhoneGallery::class.java, AUTHORITY) else running.close()
            val uri = Uri.parse("content://$AUTHORITY/document/image%3A${files.size + 1}")
            files[uri] = file.absoluteFile
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            return uri
        }
    }
}

/*
 * Callback that writes a selected file Uri into Compose state, replacing any earlier value.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import android.net.Uri

import androidx.compose.runtime.MutableState

private class FileUriSetter(private val fileUri: MutableState<Uri?>) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        fileUri.value = uri
    }
}

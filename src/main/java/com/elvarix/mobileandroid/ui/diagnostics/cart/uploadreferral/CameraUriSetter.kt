/*
 * Callback that stores a Uri from the camera into Compose state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import android.net.Uri

import androidx.compose.runtime.MutableState

private class CameraUriSetter(private val cameraUri: MutableState<Uri?>) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        cameraUri.value = uri
    }
}

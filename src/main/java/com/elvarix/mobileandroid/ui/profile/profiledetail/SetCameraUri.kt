/*
 * Writes a Uri into the shared camera Uri Compose state. Composables that read that state
 * recompose whenever the stored value changes.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class SetCameraUri(
    private val cameraUriState: MutableState<Uri>
): (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        cameraUriState.value = uri
    }
}

/*
 * Writes a Uri into the shared file Uri Compose state. Composables that read that state recompose
 * whenever the stored value changes.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class SetFileUri(
    private val fileUriState: MutableState<Uri>
): (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        fileUriState.value = uri
    }
}

/*
 * Accepts a Uri and ignores it; the call has no effect.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import android.net.Uri

private object PreviewUriCallback : (Uri) -> Unit {
    override fun invoke(uri: Uri) {}
}

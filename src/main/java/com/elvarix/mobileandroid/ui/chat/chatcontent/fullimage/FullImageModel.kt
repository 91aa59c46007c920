/*
 * Represents an image source as either an Android Uri or a URL string.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface FullImageModel : Parcelable {

    @Parcelize
    data class UriType(val uri: Uri) : FullImageModel

    @Parcelize
    data class UrlType(val url: String) : FullImageModel

}

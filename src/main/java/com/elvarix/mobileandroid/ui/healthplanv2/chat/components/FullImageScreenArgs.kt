/*
 * Pairs an image URL, empty by default, with a required ParamFullImage value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat.components

import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.ParamFullImage

data class FullImageScreenArgs(
    val url: String = "",
    val param: ParamFullImage,
) {
}

/*
 * Classifies attachments as image or PDF from a type string and a size.
 */
package com.elvarix.mobileandroid.domain.chat.entity

enum class ChatFileType {
    IMAGE, PDF
}

fun Pair<String?, Long?>?.toChatFileData(): Pair<ChatFileType?, Long>? {
    return this?.run {
        // Checked in order, so "image/pdf" gives PDF; a null size becomes 0.
        val fileType: ChatFileType? = when {
            first.orEmpty().contains("pdf") -> ChatFileType.PDF
            first.orEmpty().startsWith("image") -> ChatFileType.IMAGE
            else -> null
        }
        fileType to (second ?: 0L)
    }
}

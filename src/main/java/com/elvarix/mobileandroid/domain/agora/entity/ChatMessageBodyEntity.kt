/*
 * Models a message body as a closed set of kinds: text, file, image and command. The sealed base
 * holds the receiver id and chat type that each kind must pass up, so a when over the subclasses
 * can be exhaustive.
 */
package com.elvarix.mobileandroid.domain.agora.entity

import android.net.Uri

sealed class ChatMessageBodyEntity(
    val receiverId: String,
    val chatType: ChatTypeEntity
) {
    class TextMessageEntity(
        val message: String,
        receiverId: String,
        chatType: ChatTypeEntity
    ): ChatMessageBodyEntity(receiverId, chatType)

    /**
     * All file fields default to null, so a file message may carry a local Uri, a remote URL, both
     * or neither.
     */
    class FileMessageEntity(
        val fileName: String? = null,
        val fileLocalUri: Uri? = null,
        val fileRemoteUrl: String? = null,
        val fileLength: Long? = null,
        receiverId: String,
        chatType: ChatTypeEntity
    ): ChatMessageBodyEntity(receiverId, chatType)

    class ImageMessageEntity(
        val imageRemoteUrl: String? = null,
        val imageLocalUri: Uri? = null,
        val imageThumbnailRemoteUrl: String? = null,
        val imageThumbnailLocalUri: Uri? = null,
        receiverId: String,
        chatType: ChatTypeEntity
    ): ChatMessageBodyEntity(receiverId, chatType)

    class CmdMessageEntity(
        val action: String,
        receiverId: String,
        chatType: ChatTypeEntity
    ): ChatMessageBodyEntity(receiverId, chatType)
}

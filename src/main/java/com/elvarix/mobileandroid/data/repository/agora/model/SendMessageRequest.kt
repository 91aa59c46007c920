/*
 * Defines the closed set of outgoing message requests: text, image, file and command. Each shares
 * the recipient id and SDK chat type held by the sealed base. The image and file variants may hold
 * a local Uri, a remote URL or neither, because both are nullable.
 */
package com.elvarix.mobileandroid.data.repository.agora.model

import android.net.Uri

import io.agora.chat.ChatMessage

sealed class SendMessageRequest(val receiverId: String, val chatType: ChatMessage.ChatType) {
    class TextMessageRequest(val message: String, receiverId: String, chatType: ChatMessage.ChatType) : SendMessageRequest(receiverId, chatType)

    class ImageMessageEntity(
        val imageUri: Uri?,
        val imageUrl: String?,
        receiverId: String,
        chatType: ChatMessage.ChatType
    ) : SendMessageRequest(receiverId, chatType)

    class FileMessageEntity(
        val fileUri: Uri?,
        val fileUrl: String?,
        receiverId: String,
        chatType: ChatMessage.ChatType
    ) : SendMessageRequest(receiverId, chatType)

    class CmdMessageEntity(
        val action: String,
        receiverId: String,
        chatType: ChatMessage.ChatType
    ) : SendMessageRequest(receiverId, chatType)
}

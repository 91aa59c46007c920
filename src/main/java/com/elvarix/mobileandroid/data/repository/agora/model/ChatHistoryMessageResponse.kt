/*
 * Holds a list of ChatMessage objects plus a nullable latest message id.
 */
package com.elvarix.mobileandroid.data.repository.agora.model

import io.agora.chat.ChatMessage

data class ChatHistoryMessageResponse(
    val chatMessageList: List<ChatMessage>,
    val latestMessageId: String?
)

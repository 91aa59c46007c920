/*
 * Asks for a conversation's message history; startCursorId defaults to null, so callers may omit
 * it.
 */
package com.elvarix.mobileandroid.data.repository.agora.model

import io.agora.chat.Conversation

data class ChatHistoryMessageRequest(
    val conversationId: String,
    val chatType: Conversation.ConversationType,
    val startCursorId: String? = null
)

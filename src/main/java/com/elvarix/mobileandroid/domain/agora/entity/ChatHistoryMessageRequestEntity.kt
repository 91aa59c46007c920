/*
 * Describes one history request, where startMessageId is null by default.
 */
package com.elvarix.mobileandroid.domain.agora.entity

data class ChatHistoryMessageRequestEntity (
    val conversationId: String,
    val chatTypeEntity: ChatTypeEntity,
    val startMessageId: String? = null
)

/*
 * Holds one fetched page of messages plus a nullable latest start message id.
 */
package com.elvarix.mobileandroid.domain.agora.entity

data class ChatHistoryMessageResultEntity (
    val chatMessageList: List<ChatMessageResultEntity>,
    val latestStartMessageId: String?
)

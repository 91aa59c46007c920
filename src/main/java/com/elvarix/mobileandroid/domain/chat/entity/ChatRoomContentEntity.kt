/*
 * Room contents response whose message list defaults to empty when none is given.
 */
package com.elvarix.mobileandroid.domain.chat.entity

data class ChatRoomContentEntity(
    val status: Boolean,
    val code: Int,
    val messageList: List<ChatMessageEntity> = emptyList(),
    val doctorId: String,
    val roomId: String,
)

package com.elvarix.mobileandroid.domain.chat.entity

/** The type id a chat message is sent with; GENERAL is a plain message (ChatMessageType.Normal). */
enum class SendChatType(val id: Int) {
    GENERAL(1)
}

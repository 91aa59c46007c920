/*
 * Pairs an incoming chat message with its conversation type. DEFAULT pairs NONE with the default
 * message entity.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity

data class NewMessageReceived(
    val messageConversationType: MessageConversationType,
    val newMessage: ChatMessageResultEntity
) {
    companion object {
        val DEFAULT = NewMessageReceived(
            messageConversationType = MessageConversationType.NONE,
            newMessage = ChatMessageResultEntity.DEFAULT
        )
    }
}

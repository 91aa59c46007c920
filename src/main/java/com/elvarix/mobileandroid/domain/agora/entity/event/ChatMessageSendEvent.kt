/*
 * Sealed event with one case, OnMessageSent, which pairs the sent ChatMessageBodyEntity with a
 * Long timestamp.
 */
package com.elvarix.mobileandroid.domain.agora.entity.event

import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageBodyEntity

sealed interface ChatMessageSendEvent {
    data class OnMessageSent(
        val sendMessageRequestEntity: ChatMessageBodyEntity,
        val timestamp: Long
    ) : ChatMessageSendEvent
}

/*
 * Single-case sealed event pairing a SendMessageRequest with a Long timestamp; data class equality
 * compares both fields.
 */
package com.elvarix.mobileandroid.data.repository.agora.event

import com.elvarix.mobileandroid.data.repository.agora.model.SendMessageRequest

sealed interface AgoraChatSendMessageEvent {
    data class OnMessageSent(
        val sendMessageRequest: SendMessageRequest,
        val timestamp: Long
    ): AgoraChatSendMessageEvent
}

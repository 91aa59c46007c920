/*
 * Holds one immutable snapshot of the chat: its messages, its expert and an optional latest
 * message id.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat.model

import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity

data class ConsultationChatDataState(
    val chatMessages: List<ChatMessageResultEntity>,
    val expert: ExpertModel,
    val latestMessageId: String? = null,
) {
    companion object {
        /**
         * Starting state with no messages, the default expert and a null latest message id.
         */
        val DEFAULT = ConsultationChatDataState(
            chatMessages = listOf(),
            expert = ExpertModel.DEFAULT,
        )
    }
}

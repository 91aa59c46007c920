package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageBodyEntity
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageSendEvent
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

/**
 * SendAgoraChatMessageUseCase class is responsible for sending chat messages through the Agora chat repository.
 *
 * @property repository An instance of AgoraChatRepository used for sending chat messages.
 */
class SendAgoraChatMessageUseCase @Inject constructor(private val repository: AgoraChatRepository) :
    CoroutineUseCase<ChatMessageBodyEntity, ChatMessageSendEvent>() {
    /**
     * No checks are made on the message body here. The repository's send event is returned so the
     * caller can react to the result of the send.
     */
    override suspend fun execute(parameters: ChatMessageBodyEntity): ChatMessageSendEvent {
        return repository.sendMessage(parameters)
    }
}

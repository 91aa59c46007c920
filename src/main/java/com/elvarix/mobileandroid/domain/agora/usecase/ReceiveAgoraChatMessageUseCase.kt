package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Use case class for receiving chat messages from Agora Chat service.
 *
 * @property repository An instance of [AgoraChatRepository] to initialize received chat message listeners.
 */
class ReceiveAgoraChatMessageUseCase @Inject constructor(private val repository: AgoraChatRepository) :
    CoroutineUseCase<Unit, Flow<List<ChatMessageResultEntity>>>() {
    /**
     * The flow is returned without being collected. The caller collects it and receives each
     * emitted list of messages.
     */
    override suspend fun execute(parameters: Unit): Flow<List<ChatMessageResultEntity>> = repository.initReceivedChatMessageListeners()
}

package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

/**
 * Use case for marking all messages in an Agora chat conversation as read.
 *
 * @property repository The repository to handle the Agora chat operations.
 */
class MarkAgoraChatAsReadUseCase @Inject constructor(
    private val repository: AgoraChatRepository,
) : CoroutineUseCase<String, Unit>() {
    /**
     * The parameter is the conversation id. Every message in that conversation is marked read, not
     * just a range of them.
     */
    override suspend fun execute(parameters: String) {
        repository.markAllMessagesAsRead(parameters)
    }
}

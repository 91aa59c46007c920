/*
 * Use case that takes a String key and returns the repository's last message for it, or null.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

class GetLatestMessageUseCase @Inject constructor(
    private val repository: AgoraChatRepository
) : CoroutineUseCase<String, ChatMessageResultEntity?>() {

    /**
     * A null from the repository passes straight through, so callers have to handle the null case
     * themselves.
     */
    override suspend fun execute(parameters: String): ChatMessageResultEntity? {
        return repository.getLastMessage(parameters)
    }
}

/*
 * Use case that forwards a ChatHistoryMessageRequestEntity to the repository's
 * fetchChatMessageHistoryList and returns its ChatHistoryMessageResultEntity.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageResultEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

class GetAgoraChatMessageHistoryUseCase @Inject constructor(
    private val repository: AgoraChatRepository
) : CoroutineUseCase<ChatHistoryMessageRequestEntity, ChatHistoryMessageResultEntity>() {

    /**
     * The request goes to the repository exactly as given, and nothing here checks or alters it,
     * so any limits or defaults come from the caller or the repository.
     */
    override suspend fun execute(parameters: ChatHistoryMessageRequestEntity): ChatHistoryMessageResultEntity {
        return repository.fetchChatMessageHistoryList(parameters)
    }
}

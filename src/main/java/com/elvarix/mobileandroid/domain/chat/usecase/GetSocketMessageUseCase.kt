/*
 * Returns the repository's socket message flow for the given Boolean flag, fetched on the IO
 * dispatcher. Each item pairs a socket event with a message that may be null. execute only obtains
 * the flow; the caller collects it later.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetSocketMessageUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) :
    CoroutineUseCase<Boolean, Flow<Pair<ChatSocketEventEntity, ChatMessageEntity?>>>(Dispatchers.IO) {

    override suspend fun execute(parameters: Boolean): Flow<Pair<ChatSocketEventEntity, ChatMessageEntity?>> {
        return chatRepository.getSocketMessage(parameters)
    }
}

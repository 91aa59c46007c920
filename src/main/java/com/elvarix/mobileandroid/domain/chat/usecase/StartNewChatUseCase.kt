/*
 * Asks ChatRepository to start a new chat from one String parameter and returns its
 * ChatResponseEntity, as a CoroutineUseCase built with Dispatchers.IO.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class StartNewChatUseCase @Inject constructor(private val chatRepository: ChatRepository) :
    CoroutineUseCase<String, ChatResponseEntity>(Dispatchers.IO) {
    /**
     * The repository's result is returned as is, with no mapping.
     */
    override suspend fun execute(parameters: String): ChatResponseEntity {
        return chatRepository.startNewChat(parameters)
    }

}

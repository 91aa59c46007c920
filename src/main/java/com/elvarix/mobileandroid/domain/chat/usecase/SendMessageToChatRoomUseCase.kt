/*
 * Sends a chat message through ChatRepository.sendMessageChat. It forwards the message,
 * SendChatType and room id unchanged and returns the repository's nullable ChatResponseEntity.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import com.elvarix.mobileandroid.domain.chat.entity.SendChatType
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SendMessageToChatRoomUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : CoroutineUseCase<SendMessageToChatRoomUseCase.Params, ChatResponseEntity?>(Dispatchers.IO) {

    data class Params(
        val message: String,
        val type: SendChatType,
        val roomId: String
    )

    /**
     * Nothing is checked here, so an empty message or roomId reaches the repository as is. A null
     * result goes straight back to the caller.
     */
    override suspend fun execute(parameters: Params): ChatResponseEntity? {
        return chatRepository.sendMessageChat(
            message = parameters.message,
            type = parameters.type,
            roomId = parameters.roomId,
        )
    }
}

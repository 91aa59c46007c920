/*
 * Fetches one page of an agent chat room's messages by passing Params to
 * ChatRepository.getAgentChatHistory and returning its content.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomContentEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject

/** One page of an agent chat room's messages. */
class GetAgentChatHistoryUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : CoroutineUseCase<GetAgentChatHistoryUseCase.Params, ChatRoomContentEntity>() {

    /**
     * chatroomId becomes the repository's roomId; page and history are passed on as given.
     */
    data class Params(
        val chatroomId: String,
        val page: Int,
        val history: Boolean
    )

    /**
     * The repository's result is returned unchanged.
     */
    override suspend fun execute(parameters: Params): ChatRoomContentEntity =
        chatRepository.getAgentChatHistory(
            roomId = parameters.chatroomId,
            page = parameters.page,
            history = parameters.history
        )
}

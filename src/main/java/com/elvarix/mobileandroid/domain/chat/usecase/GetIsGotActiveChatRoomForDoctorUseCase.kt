/*
 * Picks the first chat room whose status is ACTIVE from the chat history the repository returns
 * for the given string parameter, on the IO dispatcher.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomStatus
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetIsGotActiveChatRoomForDoctorUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : CoroutineUseCase<String, ChatRoomEntity>(Dispatchers.IO){
    override suspend fun execute(parameters: String): ChatRoomEntity {
        // first throws NoSuchElementException when the list is empty or holds no ACTIVE room, so
        // callers get an exception, not null.
        return chatRepository.getAllChatHistory(parameters).first { it.chatroomStatus == ChatRoomStatus.ACTIVE}
    }
}

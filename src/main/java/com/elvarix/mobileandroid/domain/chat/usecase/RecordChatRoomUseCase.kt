/*
 * Records a chat room by passing seven caller-supplied fields unchanged to
 * ChatRepository.recordChatRoom and returning its nullable ChatRoomEntity. The use case hands
 * Dispatchers.IO to its CoroutineUseCase base rather than taking an injected dispatcher.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class RecordChatRoomUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : CoroutineUseCase<RecordChatRoomUseCase.Params, ChatRoomEntity?>(Dispatchers.IO) {

    /**
     * Every field is a non-null String except productIds. There are no defaults, so callers must
     * supply all seven fields, including the start time, which is a string.
     */
    data class Params(
        val patientId: String,
        val doctorId: String,
        val doctorChatId: String,
        val chatType: String,
        val productIds: List<String>,
        val chatRoomStartTimeUtc: String,
        val chatRoomId: String,
    )

    override suspend fun execute(parameters: Params): ChatRoomEntity? {
        return chatRepository.recordChatRoom(
                patientId = parameters.patientId,
                doctorId = parameters.doctorId,
                doctorChatId = parameters.doctorChatId,
                chatType = parameters.chatType,
                productIds = parameters.productIds,
                chatRoomStartTimeUtc = parameters.chatRoomStartTimeUtc,
                chatRoomId = parameters.chatRoomId
        )
    }
}

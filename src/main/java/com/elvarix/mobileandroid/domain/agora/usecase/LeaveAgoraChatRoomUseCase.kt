package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatRoomRequestEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

/**
 * Use case to leave an Agora chat room.
 *
 * @property repository The repository to handle chat room actions.
 */
class LeaveAgoraChatRoomUseCase @Inject constructor(private val repository: AgoraChatRepository) :
    CoroutineUseCase<ChatRoomRequestEntity, Unit>() {

    /**
     * Executes the use case logic to leave the chat room.
     *
     * @param parameters The parameters required to leave the chat room.
     */
    override suspend fun execute(parameters: ChatRoomRequestEntity) {
        // The entity is forwarded exactly as given. Unlike leaving a group, no patient id is
        // filled in, so the caller must build the full request.
        repository.leaveChatRoom(parameters)
    }
}

package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatRoomRequestEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

/**
 * A use case responsible for handling the joining of an Agora chat room.
 *
 * @property repository The [AgoraChatRepository] used to join the chat room.
 * @constructor Creates a new instance of [JoinAgoraChatRoomUseCase].
 */
class JoinAgoraChatRoomUseCase @Inject constructor(private val repository: AgoraChatRepository) :
    CoroutineUseCase<ChatRoomRequestEntity, Unit>() {
    /**
     * The request is forwarded unchanged. Unlike joining a group, no patient id is added here, so
     * the caller must supply a complete entity.
     */
    override suspend fun execute(parameters: ChatRoomRequestEntity) {
        repository.joinChatRoom(parameters)
    }
}

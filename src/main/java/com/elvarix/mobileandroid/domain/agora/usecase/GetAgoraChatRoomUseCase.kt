/*
 * Use case that resolves a ChatRoomRequestEntity into a ChatRoomResultEntity through the
 * repository's getChatRoom.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatRoomRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatRoomResultEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

class GetAgoraChatRoomUseCase @Inject constructor(
    private val repository: AgoraChatRepository
): CoroutineUseCase<ChatRoomRequestEntity, ChatRoomResultEntity>() {

    /**
     * The result is returned unchanged; because the return type is non-null, the repository has to
     * supply a value rather than null.
     */
    override suspend fun execute(parameters: ChatRoomRequestEntity): ChatRoomResultEntity {
        return repository.getChatRoom(parameters)
    }
}

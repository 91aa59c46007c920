package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLogoutEvent
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

/**
 * Use case responsible for logging out from Agora Chat.
 *
 * @property repository An instance of [AgoraChatRepository] responsible for performing logout operation.
 *
 */
class LogoutAgoraChatUseCase @Inject constructor(private val repository: AgoraChatRepository) : CoroutineUseCase<Boolean, ChatMessageLogoutEvent>() {
    /**
     * The Boolean input is forwarded as unbindToken. What true or false does on logout is left
     * entirely to the repository.
     */
    override suspend fun execute(unbindToken: Boolean): ChatMessageLogoutEvent {
        return repository.logout(unbindToken)
    }
}

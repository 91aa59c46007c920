/*
 * Wraps ChatRepository.disconnectSocket as a suspend use case that takes and returns Unit, so
 * callers run it through CoroutineUseCase.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject

/** Closes the chat socket the screen opened. */
class DisconnectSocketUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : CoroutineUseCase<Unit, Unit>() {
    override suspend fun execute(parameters: Unit) {
        // Any failure comes from the repository call.
        chatRepository.disconnectSocket()
    }
}

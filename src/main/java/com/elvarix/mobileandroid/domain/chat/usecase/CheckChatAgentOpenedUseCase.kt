package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The parameter is the doctor id. True when the signed-in user already opened an agent chat room
 * with that doctor; a missing email is checked as an empty one.
 */
class CheckChatAgentOpenedUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val profileRepository: ProfileRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<String, Boolean>(dispatcher) {
    override suspend fun execute(parameters: String): Boolean {
        val email = profileRepository.getAuthEmail().orEmpty()
        return chatRepository.isAgentChatRoomOpened(email, parameters)
    }
}

package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageLoginRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLoginEvent
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository

import javax.inject.Inject

/**
 * A use case responsible for logging into the Agora chat with the user's patient ID and chat token.
 *
 * @property repository The [AgoraChatRepository] responsible for the chat-related operations.
 * @property profileRepository The [ProfileRepository] responsible for the profile-related operations.
 */
class LoginAgoraChatUseCase @Inject constructor(
    private val repository: AgoraChatRepository,
    private val profileRepository: ProfileRepository,
) : CoroutineUseCase<Unit, ChatMessageLoginEvent>() {
    /**
     * The Unit input is ignored. Both the patient id and the chat token are gathered here, so
     * callers need no credentials.
     */
    override suspend fun execute(parameters: Unit): ChatMessageLoginEvent {
        // getUserToken runs and must finish before login is called. If fetching the token throws,
        // login is never attempted.
        val chatMessageLoginRequestEntity = ChatMessageLoginRequestEntity(
            profileRepository.getPatientId(),
            repository.getUserToken().data.token,
        )
        return repository.login(chatMessageLoginRequestEntity)
    }
}

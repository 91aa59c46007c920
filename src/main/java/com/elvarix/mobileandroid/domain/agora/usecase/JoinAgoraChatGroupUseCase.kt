package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatGroupRequestEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository

import javax.inject.Inject

/**
 * A use case responsible for joining an Agora Chat Group.
 *
 * @property repository The [AgoraChatRepository] responsible for handling the join group functionality.
 * @property profileRepository The [ProfileRepository] responsible for providing the user's patient ID.
 */
class JoinAgoraChatGroupUseCase @Inject constructor(
    private val repository: AgoraChatRepository,
    private val profileRepository: ProfileRepository,
) : CoroutineUseCase<String, Unit>() {
    /**
     * The caller passes only the group id. The patient id is read from the profile repository on
     * each call, so a request always pairs the group with the current profile.
     */
    override suspend fun execute(parameters: String) {
        val chatGroupRequestEntity = ChatGroupRequestEntity(parameters, profileRepository.getPatientId())
        repository.joinChatGroup(chatGroupRequestEntity)
    }
}

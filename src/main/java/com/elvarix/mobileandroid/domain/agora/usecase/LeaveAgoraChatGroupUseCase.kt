package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatGroupRequestEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository

import javax.inject.Inject

/**
 * A use case responsible for handling the process of leaving an Agora chat group.
 * This class extends the [CoroutineUseCase] class and performs the leaving operation
 * in a coroutine context.
 *
 * @property repository The [AgoraChatRepository] needed for leaving the chat group.
 * @property profileRepository The [ProfileRepository] used for getting patient id of the user.
 */
class LeaveAgoraChatGroupUseCase @Inject constructor(
    private val repository: AgoraChatRepository,
    private val profileRepository: ProfileRepository,
) : CoroutineUseCase<String, Unit>() {
    /**
     * The caller passes only the group id. The patient id comes from the profile repository, the
     * same way as when joining.
     */
    override suspend fun execute(parameters: String) {
        // Named arguments keep roomId and patientId from being swapped, since both are strings
        // supplied to the same constructor.
        val chatGroupRequestEntity =
            ChatGroupRequestEntity(chatGroupId = parameters, userId = profileRepository.getPatientId())
        repository.leaveChatGroup(chatGroupRequestEntity)
    }
}

/*
 * Saves an agent chat room in two steps: it reads patient data from ProfileRepository, then passes
 * the patient's email and the String parameter to ChatRepository.saveChatAgentRoom. The dispatcher
 * is injected.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveChatAgentRoomUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val profileRepository: ProfileRepository,
    dispatcher: CoroutineDispatcher
): CoroutineUseCase<String, Unit>(dispatcher) {

    override suspend fun execute(parameters: String) {
        val patientData = profileRepository.getPatientData()
        // A missing patient record gives an empty email, and the save still runs.
        chatRepository.saveChatAgentRoom(patientData?.email ?: "", parameters)
    }
}

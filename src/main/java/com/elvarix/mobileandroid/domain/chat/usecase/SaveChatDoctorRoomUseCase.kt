/*
 * Works the same way as the agent-room use case, but for doctor rooms: it reads patient data, then
 * hands the email and the String parameter to ChatRepository.saveChatDoctorRoom on an injected
 * dispatcher.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveChatDoctorRoomUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val profileRepository: ProfileRepository,
    dispatcher: CoroutineDispatcher
): CoroutineUseCase<String, Unit>(dispatcher) {

    override suspend fun execute(parameters: String) {
        val patientData = profileRepository.getPatientData()
        // Null patient data falls back to an empty email, and the save is still attempted.
        chatRepository.saveChatDoctorRoom(patientData?.email ?: "", parameters)
    }
}

/*
 * Passes a nullable chat doctor data entity to ChatRepository.setOpenedChatDoctorData, as a
 * CoroutineUseCase built with Dispatchers.IO that returns Unit.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatDoctorDataEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SetOpenedChatDoctorDataUseCase @Inject constructor(private val chatRepository: ChatRepository) :
    CoroutineUseCase<ChatDoctorDataEntity?, Unit>(Dispatchers.IO) {
    /**
     * A null parameter goes to the repository unchanged, since no check is made here.
     */
    override suspend fun execute(parameters: ChatDoctorDataEntity?) {
        chatRepository.setOpenedChatDoctorData(parameters)
    }

}

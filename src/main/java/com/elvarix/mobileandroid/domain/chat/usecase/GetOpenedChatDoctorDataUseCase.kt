/*
 * Reads the opened-chat doctor data from ChatRepository on the IO dispatcher. The result is
 * nullable and a null passes through unchanged, so callers must handle the case where no data
 * comes back.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatDoctorDataEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetOpenedChatDoctorDataUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) :
    CoroutineUseCase<Unit, ChatDoctorDataEntity?>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): ChatDoctorDataEntity? {
        return chatRepository.getOpenedChatDoctorData()
    }
}

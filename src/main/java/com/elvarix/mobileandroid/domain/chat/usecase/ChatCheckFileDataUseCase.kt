package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository
import javax.inject.Inject

/** The parameter is a chat file's address; gives its type and size in bytes. */
class ChatCheckFileDataUseCase @Inject constructor(
    private val doctorRepository: DoctorRepository
) : CoroutineUseCase<String, Pair<ChatFileType?, Long>?>() {
    override suspend fun execute(parameters: String): Pair<ChatFileType?, Long>? =
        doctorRepository.checkFileData(parameters)
}

/*
 * Uploads one file into a doctor chat room through DoctorRepository as a flow. The caller first
 * gets an upload address for the room, passes it as token together with the user, room and file
 * details, and gets the uploaded-file entity back.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Uploads a file into a doctor chat room, to the address ChatGetUploadUrlUseCase gave (token). */
class ChatUploadFileUseCase @Inject constructor(
    private val doctorRepository: DoctorRepository
) : FlowUseCase<ChatUploadFileUseCase.Param, ChatUploadFileEntity>() {

    /**
     * token carries the upload address, and base64 is the File that is sent.
     */
    data class Param(
        val token: String,
        val userId: String,
        val roomId: String,
        val fileName: String,
        val fileType: String,
        val base64: File
    )

    override fun execute(parameters: Param): Flow<UseCaseResult<ChatUploadFileEntity>> = flow {
        /**
         * Loading goes out before the upload starts, so the UI can show progress.
         */
        emit(UseCaseResult.Loading)
        /**
         * Success is emitted only after uploadFile returns.
         */
        emit(
            UseCaseResult.Success(
                doctorRepository.uploadFile(
                    uploadUrl = parameters.token,
                    patientId = parameters.userId,
                    roomId = parameters.roomId,
                    fileName = parameters.fileName,
                    fileType = parameters.fileType,
                    file = parameters.base64
                )
            )
        )
    }
}

/*
 * Uploads one file into an agent chat room through ChatRepository as a flow. The caller first gets
 * an upload address for the room, passes it as token together with the user, room and file
 * details, and gets the uploaded-file entity back.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Uploads a file into an agent chat room, to the address ChatAgentGetUploadUrlUseCase gave (token). */
class ChatAgentUploadFileUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : FlowUseCase<ChatAgentUploadFileUseCase.Param, ChatUploadFileEntity>() {

    /**
     * token carries the upload address, and fileExt is passed as the file type.
     */
    data class Param(
        val token: String,
        val userId: String,
        val roomId: String,
        val fileName: String,
        val fileExt: String,
        val file: File
    )

    override fun execute(parameters: Param): Flow<UseCaseResult<ChatUploadFileEntity>> = flow {
        /**
         * Loading goes out before the upload starts, so the UI can show progress.
         */
        emit(UseCaseResult.Loading)
        /**
         * Success is emitted only after chatAgentUploadFile returns.
         */
        emit(
            UseCaseResult.Success(
                chatRepository.chatAgentUploadFile(
                    uploadUrl = parameters.token,
                    patientId = parameters.userId,
                    roomId = parameters.roomId,
                    fileName = parameters.fileName,
                    fileType = parameters.fileExt,
                    file = parameters.file
                )
            )
        )
    }
}

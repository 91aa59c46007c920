/*
 * Handles the first stage of a file upload. An error result marks the upload as failed. A success
 * result uses its string data as the token for a second upload call with the cached file's name,
 * type and file, and hands that call's results to UploadResultHandler. The collect call suspends
 * until the second flow completes.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import com.elvarix.mobileandroid.domain.chat.usecase.ChatAgentUploadFileUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult

import kotlinx.coroutines.flow.FlowCollector

internal class UploadFileCollector(
    private val viewModel: ChatAgentViewModel,
    private val uploadFile: ChatAgentViewModel.CacheFileUpload,
) : FlowCollector<UseCaseResult<String>> {
    override suspend fun emit(value: UseCaseResult<String>) {
        // Results that are neither Error nor Success are ignored.
        when (value) {
            is UseCaseResult.Error -> {
                viewModel.onUploadFileError()
                viewModel._isShowErrorUpload.value = true
            }

            is UseCaseResult.Success -> {
                viewModel.chatAgentUploadFileUseCase(
                    ChatAgentUploadFileUseCase.Param(
                        token = value.data ?: "",
                        userId = viewModel.currentUser?.id ?: "",
                        roomId = viewModel.roomId,
                        fileName = uploadFile.fileName,
                        fileExt = uploadFile.fileType,
                        file = uploadFile.file
                    )
                ).collect(UploadResultHandler(viewModel))
            }

            else -> {}
        }
    }
}

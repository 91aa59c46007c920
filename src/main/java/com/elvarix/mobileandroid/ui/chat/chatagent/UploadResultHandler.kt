/*
 * Finishes the upload started by UploadFileCollector. An error reports the failure and raises the
 * upload error flag. Success drops the cached upload and enables sending again.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult

import kotlinx.coroutines.flow.FlowCollector

internal class UploadResultHandler(
    private val viewModel: ChatAgentViewModel,
) : FlowCollector<UseCaseResult<ChatUploadFileEntity>> {
    override suspend fun emit(value: UseCaseResult<ChatUploadFileEntity>) {
        // Any result that is neither Error nor Success changes nothing.
        when (value) {
            is UseCaseResult.Error -> {
                viewModel.onUploadFileError()
                viewModel._isShowErrorUpload.value = true

            }

            is UseCaseResult.Success -> {
                viewModel.cacheFileUpload = null
                viewModel._isDisableSendingChat.value = false
            }

            else -> {}
        }
    }
}

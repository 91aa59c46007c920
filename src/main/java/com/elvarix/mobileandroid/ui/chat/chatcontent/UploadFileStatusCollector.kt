/*
 * Handles the status of the chat file upload. An error reports the failure and shows the upload
 * error. A success clears the cached file and re-enables sending chats.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult

import kotlinx.coroutines.flow.FlowCollector

class UploadFileStatusCollector(
	private val viewModel: ChatRoomContentViewModel
) : FlowCollector<UseCaseResult<ChatUploadFileEntity>> {
	override suspend fun emit(value: UseCaseResult<ChatUploadFileEntity>) {
		when (value) {
			is UseCaseResult.Error -> {
				viewModel.onUploadFileError()
				viewModel._isShowErrorUpload.value = true
			}
			is UseCaseResult.Success -> {
				viewModel.cacheFileUpload = null
				viewModel._isDisableSendingChat.value = false
			}
			else -> Unit
		}
	}

}

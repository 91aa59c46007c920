/*
 * Handles the first upload step, whose successful result carries a token string. An error reports
 * the upload failure and raises the error flag. A success starts the chat upload use case with the
 * token, the user, the room and the cached file's name, type and base64 data. Any other result
 * variant is ignored.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import com.elvarix.mobileandroid.domain.chat.usecase.ChatUploadFileUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult

import kotlinx.coroutines.flow.FlowCollector

internal class UploadFileResultCollector(
	private val viewModel: ChatRoomContentViewModel,
	private val uploadFile: ChatRoomContentViewModel.CacheFileUpload
) : FlowCollector<UseCaseResult<String>> {
	override suspend fun emit(value: UseCaseResult<String>) {
		when (value) {
			is UseCaseResult.Error -> {
				viewModel.onUploadFileError()
				viewModel._isShowErrorUpload.value = true
			}
			is UseCaseResult.Success -> {
				// A null token or a missing current user is sent as an empty string. The collect
				// suspends until the upload status flow completes.
				viewModel.chatUploadFileUseCase.invoke(
					ChatUploadFileUseCase.Param(
						token = value.data.orEmpty(),
						userId = viewModel.currentUser?.id.orEmpty(),
						roomId = viewModel.getCurrentActiveRoomId(),
						fileName = uploadFile.fileName,
						fileType = uploadFile.fileType,
						base64 = uploadFile.file
					)
				).collect(UploadFileStatusCollector(viewModel))
			}
			else -> Unit
		}
	}
}

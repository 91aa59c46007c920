/*
 * Builds the socket parameters for a general message sent by the patient and passes them to the
 * view model's send use case, returning that use case's result unchanged. The room id is read from
 * the view model's current active room when the call is made, and the timestamp is taken at that
 * same moment.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import android.util.Log

import com.elvarix.mobileandroid.domain.chat.entity.ChatFrom
import com.elvarix.mobileandroid.domain.chat.entity.SendChatType
import com.elvarix.mobileandroid.domain.chat.usecase.SendMessageViaSocket
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.utils.getFormattedDate

import java.util.Date

internal suspend fun ChatRoomContentViewModel.sendMessageViaSocketRoutine(
	doctorEntity: DoctorEntity,
	viewModel: ChatRoomContentViewModel = this,
	message: String
): UseCaseResult<Unit> {
	// The pattern yields a 14-digit timestamp with no separators. The viewModel parameter defaults
	// to the receiver, so callers can usually omit it.
	val param = SendMessageViaSocket.Params(
		from = ChatFrom.PATIENT.id,
		message = message,
		type = SendChatType.GENERAL.id,
		doctorChatId = doctorEntity.doctorId,
		roomId = viewModel.getCurrentActiveRoomId(),
		dateTime = getFormattedDate(Date(), "yyyyMMddHHmmss")
	)
	Log.d("ChatRoom", "sendMessageVisaSocket $param")
	return viewModel.sendMessageViaSocket.invoke(param)
}

/*
 * Reacts to socket events that arrive as pairs of an event and an optional chat message. Each
 * event type string is dispatched to updates of the view model's state flows. Connect and
 * reconnect run the injected callback and then either create a room or reload messages. ERROR
 * events map error codes to expiry, existing-room, doctor-offline or login flags. RCHAT messages
 * go to receiveChat.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import android.util.Log

import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.domain.chat.usecase.GetChatMessageListUseCase

import kotlinx.coroutines.flow.FlowCollector

class SocketMessageCollector(
	private val onSocketConnect: () -> Unit,
	private val viewModel: ChatRoomContentViewModel
) : FlowCollector<Pair<ChatSocketEventEntity, ChatMessageEntity?>> {
	/**
	 * The second element is nullable, so only receiveChat is handed the whole pair; the other
	 * branches use just the event.
	 */
	override suspend fun emit(value: Pair<ChatSocketEventEntity, ChatMessageEntity?>) {
		with(viewModel) {
			// 1st: Socket event
			// 2nd: ChatMessageEntity

			Log.d("ChatRoom", "startSocketMessage, socketEvent: ${value.first}")
			Log.d("ChatRoom", "startSocketMessage, chatMessageEntity: ${value.second}")

			// The event types are matched by exact, case-sensitive strings. Any type not listed
			// falls through with no effect. The disconnect and ENDCHATRATE branches change no
			// state.
			when (value.first.type) {
				"connect",
				"reconnect"
				-> {
					onConnected()
				}

				"disconnect" -> {
					// nothing here
				}

				"ERROR" -> {
					logSocketEvent("received ERROR ${value.first.error.code}")
					chuckerCollector.onError("livechat error", Throwable(value.first.error.errMessage))
					when (value.first.error.code) {
						GetChatMessageListUseCase.ERROR_CODE_ROOM_NOT_FOUND,
						GetChatMessageListUseCase.ERROR_CODE_ROOM_EXPIRED,
						-> {
							// A missing or expired room reloads the history with the expire flag
							// set and then blocks further sending.
							getChatMessageList(
								history = true,
								setChatRoomExpire = true
							)
							_isDisableSendingChat.value = true
						}
						GetChatMessageListUseCase.ERROR_CODE_ONGOING_CHAT_EXIST -> {
							_isGotExistingChatRoom.value = true
						}
						GetChatMessageListUseCase.ERROR_CODE_DOCTOR_OFFLINE,
						GetChatMessageListUseCase.ERROR_CODE_DOCTOR_UNAVAILABLE,
						-> {
							_isDoctorOffline.value = true
						}
						GetChatMessageListUseCase.ERROR_CODE_SESSION_EXPIRED_1,
						GetChatMessageListUseCase.ERROR_CODE_SESSION_EXPIRED_2,
						-> {
							_isLoginRequired.value = true
						}
						else -> {
							// Any unrecognised code triggers a refresh and an error state. A null
							// message becomes an empty string.
							refresh()
							_uiState.value = ChatRoomContentUIState.Error(value.first.error.errMessage.orEmpty())
						}
					}
				}

				"RCHAT" -> {
					// received RCHAT
					// Only receive chat when no ongoing chat room exists
					if (_isGotExistingChatRoom.value.not()) {
						// Incoming chats are dropped while the existing-room flag is set.
						receiveChat(value)
					}
				}

				"EXPIRED" -> {
					logSocketEvent("received EXPIRED")
					_isChatRoomExpired.value = true
					_isDisableSendingChat.value = true
				}

				"ENDCHATRATE" -> {
					logSocketEvent("received ENDCHATRATE")
				}

				"connect_error",
				"reconnect_error",
				"reconnect_failed",
				-> {
					// Connection failures surface the event's error text, or an empty string, as
					// the UI error.
					_uiState.value = ChatRoomContentUIState.Error(value.first.error.errMessage.orEmpty())
					chuckerCollector.onError(
						"livechat error",
						Throwable("Failed to connect/reconnect to socket")
					)
				}
			}
		}
	}

	/**
	 * The callback runs first. An empty active room id then leads to room creation over the
	 * socket. Otherwise the non-history messages are reloaded, but only when param carries a
	 * doctor entity; without one, nothing further happens.
	 */
	private fun onConnected() {
		onSocketConnect()

		// Check if we have active roomId
		if (viewModel.getCurrentActiveRoomId().isEmpty()) {
			Log.d("ChatRoom", "No roomId, create room!")
			viewModel.createRoomViaSocketMessage()
		} else {
			Log.d("ChatRoom", "roomId exist!, continue chat")

			if (viewModel.param?.doctorEntity != null) {
				viewModel.getChatMessageList(
					history = false
				)
			}
		}
	}
}

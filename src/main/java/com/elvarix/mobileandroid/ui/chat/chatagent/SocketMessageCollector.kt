/*
 * Receives pairs of a socket event and an optional chat message, and turns each pair into view
 * model calls or state changes chosen by the event's type string. Connect and reconnect events
 * either create a room or reload the history of the known room. Connection failures and ERROR
 * events set error state and report to the chucker collector. EXPIRED and several error codes set
 * flags on the view model. The collector reads and writes the view model's underscore-prefixed
 * state directly, so it shares that state with the view model.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import android.util.Log

import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.ui.chat.chatcontent.ChatRoomContentUIState

import kotlinx.coroutines.flow.FlowCollector

internal class SocketMessageCollector(
    private val onSocketConnect: () -> Unit,
    private val viewModel: ChatAgentViewModel
) : FlowCollector<Pair<ChatSocketEventEntity, ChatMessageEntity?>> {
    override suspend fun emit(value: Pair<ChatSocketEventEntity, ChatMessageEntity?>) {
        Log.d("Socket", "chat message first: ${value.first}")
        Log.d("Socket", "chat message second: ${value.second}")

        when (value.first.type) {
            "connect", "reconnect" -> {
                // The connect callback runs before the room check, on both first connect and
                // reconnect.
                onSocketConnect.invoke()

                Log.d("Socket", "connect to chat room id: ${viewModel.roomId}")
                // With a blank roomId, a room is created through a socket message; otherwise
                // history is requested for the known room.
                if (viewModel.roomId.isBlank()) {
                    viewModel.createRoomViaSocketMessage()
                } else {
                    Log.d("Socket", "connect else to chat room id: ${viewModel.roomId}")
                    val iCurrentDoctor = viewModel.currentDoctor?.doctorId
                    val iCurrentUser = viewModel.currentUser?.id
                    // History is requested only when both the doctor id and the user id are
                    // non-empty. A non-null doctorId implies currentDoctor is non-null, which the
                    // assertion below relies on.
                    if (!iCurrentDoctor.isNullOrEmpty() && !iCurrentUser
                            .isNullOrEmpty() && viewModel.roomId.isNotBlank()
                    ) {
                        viewModel.getChatMessageHistory(
                            viewModel.roomId,
                            viewModel.currentDoctor!!,
                            true,
                            false
                        )
                    }
                }
            }

            "reconnect_error", "reconnect_failed", "connect_error" -> {
                // A missing error message becomes an empty string in the Error state.
                viewModel._uiState.value = ChatRoomContentUIState.Error(
                    value.first.error.errMessage ?: ""
                )
                viewModel.chuckerCollector.onError(
                    "livechat error",
                    Throwable("Failed to connect/reconnect to socket")
                )
            }

            "disconnect" -> {

            }

            "RCHAT" -> {
                // Once the existing-chat-room flag is set (see the 416 branch), incoming RCHAT
                // events are dropped.
                if (viewModel._isGotExistingChatRoom.value) {
                    return
                }

                // The second argument is false here and true only in the 416 branch.
                viewModel.receiveChat(value, false)
            }

            "ERROR" -> {
                viewModel.logSocketEvent("received ERROR ${value.first.error.code}")
                viewModel.chuckerCollector.onError(
                    "livechat error",
                    Throwable(value.first.error.errMessage)
                )

                // The error code picks the follow-up; any code not listed falls to the else
                // branch, which refreshes and shows an Error state.
                when (value.first.error.code) {
                    404, 417 -> {
                        val doctor = viewModel.currentDoctor
                        if (viewModel.roomId.isNotBlank() && doctor != null) {
                            // For 404 and 417, history is reloaded only when a room and a doctor
                            // are known, but sending is disabled in either case.
                            viewModel.getChatMessageHistory(viewModel.roomId, doctor, true, true)
                        }
                        viewModel._isDisableSendingChat.value = true
                    }

                    406, 407 -> {
                        viewModel._isLoginRequired.value = true
                    }

                    416 -> {
                        // An absent doctor id is passed as an empty string. Only a result of
                        // exactly true hands the event to receiveChat; false or null sets the
                        // existing-chat-room flag, so later RCHAT events are ignored.
                        val hasChatAgentData = getData(
                            viewModel.checkChatAgentOpenedUseCase.invoke(
                                (viewModel.currentDoctor?.doctorId ?: "")
                            )
                        )

                        if (hasChatAgentData == true) {
                            viewModel.receiveChat(value, true)
                        } else {
                            viewModel._isGotExistingChatRoom.value = true
                        }
                    }

                    419, 420 -> {
                        viewModel._isDoctorOffline.value = true
                    }

                    else -> {
                        viewModel.refresh()
                        viewModel._uiState.value = ChatRoomContentUIState.Error(
                            value.first.error.errMessage ?: ""
                        )
                    }
                }
            }

            "ENDCHATRATE" -> {
                viewModel.logSocketEvent("received ENDCHATRATE")
            }

            "EXPIRED" -> {
                viewModel.logSocketEvent("received EXPIRED")
                // Expiry sets both flags together, so the room is marked expired and sending is
                // blocked at the same time.
                viewModel._isChatRoomExpired.value = true
                viewModel._isDisableSendingChat.value = true
            }
        }
    }
}

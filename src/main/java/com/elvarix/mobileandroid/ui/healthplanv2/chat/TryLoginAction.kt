/*
 * Sends the Firebase messaging token to the chat server, then picks one of three next steps from
 * the last connection event, history state, group type and cached message list.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageConnectionEvent
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatUIState
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationMessageHistoryState

internal class TryLoginAction(private val viewModel: ConsultationChatViewModel) {
    suspend operator fun invoke() {
        // manage FCM notification
        val fcmToken = viewModel.getFirebaseMessagingTokenUseCase(Unit).getData() ?: ""
        viewModel.sendFCMTokenToAgoraServerUseCase(fcmToken)
        // Joins the group only when connected, history is EMPTY and this is a group chat;
        // otherwise history is loaded if no messages are cached, or the UI just shows Success with
        // the cached list.
        if (
            (viewModel._connectionEvent == ChatMessageConnectionEvent.OnConnected) &&
            (viewModel._messageHistoryState.value == ConsultationMessageHistoryState.EMPTY) &&
            viewModel.isChatGroupType
        )
            viewModel.joinChatGroup()
        else if (viewModel._chatMessageList.isEmpty())
            viewModel.getChatMessageHistoryList()
        else
            viewModel._uiState.value = ConsultationChatUIState.Success
    }
}

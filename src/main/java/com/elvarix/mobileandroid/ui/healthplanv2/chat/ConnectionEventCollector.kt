/*
 * Receives chat connection events from a flow, stores the latest on the view model and logs each
 * kind; the two token events also trigger a logout or a token renewal on the view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageConnectionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionEventCollector(private val viewModel: ConsultationChatViewModel) :
    FlowCollector<ChatMessageConnectionEvent> {
    override suspend fun emit(value: ChatMessageConnectionEvent) {
        // Stored before branching, so other code reading the last event, such as TryLoginAction
        // checking for OnConnected, sees this value.
        viewModel._connectionEvent = value
        when (value) {
            ChatMessageConnectionEvent.None -> viewModel.debugLog("None")
            ChatMessageConnectionEvent.OnConnected -> viewModel.debugLog("OnConnected")
            is ChatMessageConnectionEvent.OnDisconnected -> viewModel.debugLog("OnDisconnected -> ${value.exception.description}")
            ChatMessageConnectionEvent.OnTokenExpired -> {
                viewModel.debugLog("OnTokenExpired")
                // An expired token means logout, and the flag asks for the chat room to be quit as
                // well.
                viewModel.tryLogout(shouldQuitChatRoomOnLoggedOut = true)
            }
            ChatMessageConnectionEvent.OnTokenWillExpire -> {
                viewModel.debugLog("OnTokenWillExpire")
                // Renews ahead of expiry so the session can carry on.
                viewModel.renewToken()
            }
            is ChatMessageConnectionEvent.OnLogout -> viewModel.debugLog("OnLogout -> ${value.exception.messageError}")
        }
    }
}

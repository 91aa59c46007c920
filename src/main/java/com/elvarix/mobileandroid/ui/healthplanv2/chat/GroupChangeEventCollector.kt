/*
 * Reacts to group change events from a flow, ignoring None.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import com.elvarix.mobileandroid.domain.agora.entity.event.ChatGroupChangeEvent
import kotlinx.coroutines.flow.FlowCollector

internal class GroupChangeEventCollector(private val viewModel: ConsultationChatViewModel) :
    FlowCollector<ChatGroupChangeEvent> {
    override suspend fun emit(value: ChatGroupChangeEvent) {
        when (value) {
            ChatGroupChangeEvent.None -> {
            }
            // When the chat ends, the view model is asked to leave the group.
            ChatGroupChangeEvent.OnChatEnded -> viewModel.tryLeaveGroup()
        }
    }
}

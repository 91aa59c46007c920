/*
 * Collects batches of received messages, appends them to the view model's shared message list and
 * publishes a copy to the data state, then marks the UI as Success and the history as NEW_MESSAGE.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageBodyEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatDataState
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatUIState
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationMessageHistoryState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class MessageReceivedCollector(private val viewModel: ConsultationChatViewModel) :
    FlowCollector<List<ChatMessageResultEntity>> {
    override suspend fun emit(newValue: List<ChatMessageResultEntity>) {
        viewModel.debugLog("initMessageReceivedListener: $newValue")
        // Picks the first body whose runtime class is exactly CmdMessageEntity; a subclass would
        // not match.
        val cmdMessageValue =
            newValue.mapNotNull { it.messageBodyEntity }.firstOrNull {
                it::class.java == ChatMessageBodyEntity.CmdMessageEntity::class.java
            }

        // While history is still EMPTY, a batch with no command message is dropped whole;
        // otherwise handling goes on even when the command is null.
        if ((cmdMessageValue == null) && (viewModel._messageHistoryState.value == ConsultationMessageHistoryState.EMPTY)) return

        // Receives null when the batch holds no command message.
        viewModel.handleCmdMessage(cmdMessageValue)

        viewModel._chatMessageList.addAll(newValue)
        viewModel._dataState.update {
            it.copy(
                chatMessages = viewModel._chatMessageList.toMutableList()
            )
        }
        viewModel._uiState.value = ConsultationChatUIState.Success
        viewModel._messageHistoryState.update {
            ConsultationMessageHistoryState.NEW_MESSAGE
        }
    }
}

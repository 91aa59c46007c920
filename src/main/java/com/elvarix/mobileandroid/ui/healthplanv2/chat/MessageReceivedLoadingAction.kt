/*
 * Switches the chat view model's UI state to Loading when invoked.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatUIState
import kotlinx.coroutines.flow.FlowCollector

internal class MessageReceivedLoadingAction(private val viewModel: ConsultationChatViewModel) {
    /**
     * As an operator, the instance is called like a function, for example action(collector), from
     * suspending code.
     */
    suspend operator fun invoke(collector: FlowCollector<List<ChatMessageResultEntity>>) {
        viewModel._uiState.value = ConsultationChatUIState.Loading
    }
}

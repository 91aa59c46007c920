/*
 * Forwards a back navigation to the chat view model as an OnBack event.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatEvent

internal fun sendOnBackEvent(chatViewModel: ConsultationChatViewModel) {
    chatViewModel.onEvent(ConsultationChatEvent.OnBack)
}

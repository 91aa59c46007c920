/*
 * Screen state for the chat bot: loading, a loaded patient profile, or failure.
 */
package com.elvarix.mobileandroid.ui.chatbot

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

sealed interface ChatBotUIState {
    object Loading : ChatBotUIState

    class Success(val profile: PatientProfile) : ChatBotUIState

    object Error : ChatBotUIState
}

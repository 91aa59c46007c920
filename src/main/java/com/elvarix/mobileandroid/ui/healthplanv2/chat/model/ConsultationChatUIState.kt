/*
 * Models the screen's load state as loading, success, or an error that carries its
 * ElvarixException.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat.model

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed interface ConsultationChatUIState {
    object Loading : ConsultationChatUIState
    data class Error(val exception: ElvarixException) : ConsultationChatUIState
    object Success : ConsultationChatUIState
}

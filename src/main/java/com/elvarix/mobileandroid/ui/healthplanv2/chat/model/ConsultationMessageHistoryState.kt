package com.elvarix.mobileandroid.ui.healthplanv2.chat.model

/**
 * Each state is a single object instance, so checks can use == or is.
 */
sealed interface ConsultationMessageHistoryState {
    object DEFAULT : ConsultationMessageHistoryState

    // empty means there are no messages at all.
    object EMPTY : ConsultationMessageHistoryState

    // appending is when await for end of the list
    object APPENDING : ConsultationMessageHistoryState

    // finished is when reached the end of the list
    object FINISHED : ConsultationMessageHistoryState

    object NEW_MESSAGE : ConsultationMessageHistoryState
}

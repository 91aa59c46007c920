/*
 * Sealed set of group change events, None and OnChatEnded, matchable exhaustively in a when.
 */
package com.elvarix.mobileandroid.domain.agora.entity.event

sealed interface ChatGroupChangeEvent {
    object None : ChatGroupChangeEvent

    object OnChatEnded : ChatGroupChangeEvent
}

/*
 * Sealed set of connection events, matchable exhaustively in a when; OnDisconnected and OnLogout
 * each carry an ElvarixException, while None, OnTokenExpired, OnTokenWillExpire and OnConnected
 * are singleton objects with no data.
 */
package com.elvarix.mobileandroid.domain.agora.entity.event

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed interface ChatMessageConnectionEvent {
    object None : ChatMessageConnectionEvent

    data class OnDisconnected(
        val exception: ElvarixException
    ) : ChatMessageConnectionEvent

    data class OnLogout(
        val exception: ElvarixException
    ) : ChatMessageConnectionEvent

    object OnTokenExpired : ChatMessageConnectionEvent
    object OnTokenWillExpire : ChatMessageConnectionEvent

    object OnConnected : ChatMessageConnectionEvent
}

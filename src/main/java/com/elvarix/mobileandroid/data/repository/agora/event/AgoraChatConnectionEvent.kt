/*
 * Sealed family of connection events; a when over it can be exhaustive, and only OnDisconnected
 * and OnLogout carry an AgoraChatError payload.
 */
package com.elvarix.mobileandroid.data.repository.agora.event

import com.elvarix.mobileandroid.data.repository.agora.model.AgoraChatError

sealed interface AgoraChatConnectionEvent {
    object OnConnected: AgoraChatConnectionEvent

    data class OnDisconnected(
        val error: AgoraChatError
    ): AgoraChatConnectionEvent

    object OnTokenExpired : AgoraChatConnectionEvent

    object OnTokenWillExpire : AgoraChatConnectionEvent

    data class OnLogout(
        val error: AgoraChatError
    ) : AgoraChatConnectionEvent
}

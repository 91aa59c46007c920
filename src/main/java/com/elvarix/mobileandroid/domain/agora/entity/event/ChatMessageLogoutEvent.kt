/*
 * Sealed pair of logout outcomes, OnLogoutSuccess and OnAlreadyLogout, neither carrying data.
 */
package com.elvarix.mobileandroid.domain.agora.entity.event

sealed interface ChatMessageLogoutEvent {

    object OnLogoutSuccess : ChatMessageLogoutEvent

    object OnAlreadyLogout: ChatMessageLogoutEvent
}

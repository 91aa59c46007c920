/*
 * Sealed pair of login outcomes, OnAlreadyLoggedIn and OnLoginSuccess, neither carrying data.
 */
package com.elvarix.mobileandroid.domain.agora.entity.event

sealed interface ChatMessageLoginEvent {
    object OnAlreadyLoggedIn : ChatMessageLoginEvent
    object OnLoginSuccess : ChatMessageLoginEvent
}

/*
 * Two payload-free singleton logout outcomes for exhaustive when matching.
 */
package com.elvarix.mobileandroid.data.repository.agora.event

sealed interface AgoraChatLogoutEvent {
    object OnAlreadyLogout: AgoraChatLogoutEvent

    object OnLogoutSuccess: AgoraChatLogoutEvent
}
